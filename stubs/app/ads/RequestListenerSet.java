// Stand-in for Mobile Ads' request listener set.
package app.ads;

import java.util.Set;

public class RequestListenerSet {
    public final Set listeners;
    public final RequestTracker tracker;

    public RequestListenerSet(Set listeners, RequestTracker tracker) {
        this.listeners = listeners;
        this.tracker = tracker;
    }
}
