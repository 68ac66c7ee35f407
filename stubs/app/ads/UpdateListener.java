// Stand-in for the listener that UpdateTask hands a size update to.
package app.ads;

public interface UpdateListener {
    void onUpdate(int width, int height, int rotation, float ratio);
}
