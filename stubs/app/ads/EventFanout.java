// Stand-in for Mobile Ads' listener set with its time source.
package app.ads;

import java.util.Set;

public class EventFanout {
    public final Set listeners;
    public final TimeSource timeSource;

    public EventFanout(Set listeners, TimeSource timeSource) {
        this.listeners = listeners;
        this.timeSource = timeSource;
    }
}
