// Stand-in for the Mobile Ads listener that drains an AdRequestQueue.
package app.ads;

public class QueueDrainListener {
    public final AdRequestQueue queue;

    public QueueDrainListener(AdRequestQueue queue) {
        this.queue = queue;
    }
}
