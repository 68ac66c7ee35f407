// Stand-in for a Dagger module holding a MediaConfig provider.
package app.ads;

public class MediaModule {
    public InstanceProvider<MediaConfig> source;
}
