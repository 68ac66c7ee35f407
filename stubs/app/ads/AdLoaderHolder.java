// Stand-in for the Mobile Ads holder that takes the queue's drain listener.
package app.ads;

public class AdLoaderHolder {
    public QueueDrainListener listener;
}
