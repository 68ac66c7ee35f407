// Stand-in for Mobile Ads' impression reporter.
package app.ads;

public class ImpressionReporter {
    public final ContentHandler handler;
    public final ImpressionTracker tracker;

    public ImpressionReporter(ContentHandler handler, ImpressionTracker tracker) {
        this.handler = handler;
        this.tracker = tracker;
    }
}
