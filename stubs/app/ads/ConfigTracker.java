// Stand-in for Mobile Ads' config tracker.
package app.ads;

public class ConfigTracker {
    public final TimeSource timeSource;
    public final ConfigStore store;

    public ConfigTracker(TimeSource timeSource, ConfigStore store) {
        this.timeSource = timeSource;
        this.store = store;
    }
}
