// Stand-in for Volley's Request: keeps the delivery state, the response and the markers.
package app.ads;

import java.util.ArrayList;
import java.util.List;

public class NetworkRequest {
    public final Object lock = new Object();
    public ErrorListener errorListener;
    public final List<String> markers = new ArrayList<>();
    public boolean delivered;
    public boolean finished;
    public Object response;

    public void markDelivered() {
        delivered = true;
    }

    public void deliverResponse(Object response) {
        this.response = response;
    }

    public void addMarker(String marker) {
        markers.add(marker);
    }

    /**
     * Volley also removes the request from its queue here; this only logs the tag.
     */
    public void finish(String tag) {
        markers.add(tag);
        finished = true;
    }
}
