// Stand-in for Mobile Ads' signal task.
package app.ads;

public class SignalTask {
    public final SignalContext context;
    public final SignalSource source;

    public SignalTask(SignalContext context, SignalSource source) {
        this.context = context;
        this.source = source;
    }
}
