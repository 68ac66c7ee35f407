// Stand-in for Mobile Ads' media wrapper.
package app.ads;

public class MediaWrapper {
    public final MediaConfig config;

    public MediaWrapper(MediaConfig config) {
        this.config = config;
    }
}
