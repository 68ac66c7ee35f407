// Stand-in for the task TaggedHolder posts: it hands the update to the holder's listener.
package app.ads;

public class UpdateTask implements Runnable {
    private final TaggedHolder holder;
    private final int width, height, rotation;
    private final float ratio;

    public UpdateTask(TaggedHolder holder, int width, int height, int rotation, float ratio) {
        this.holder = holder;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.ratio = ratio;
    }

    public void run() {
        ((UpdateListener) holder.second).onUpdate(width, height, rotation, ratio);
    }
}
