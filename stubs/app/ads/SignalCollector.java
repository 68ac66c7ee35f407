// Stand-in for Mobile Ads' signal collector.
package app.ads;

public class SignalCollector {
    public final SignalSource source;
    public final SignalParser parser;

    public SignalCollector(SignalSource source, SignalParser parser) {
        this.source = source;
        this.parser = parser;
    }
}
