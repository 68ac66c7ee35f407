// Stand-in for Mobile Ads' media controller.
package app.ads;

public class MediaController {
    public final MediaState state;
    public final MediaWrapper wrapper;

    public MediaController(MediaState state, MediaWrapper wrapper) {
        this.state = state;
        this.wrapper = wrapper;
    }
}
