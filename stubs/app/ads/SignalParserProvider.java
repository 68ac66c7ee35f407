// Stand-in for a Dagger provider of a SignalParser.
package app.ads;

public interface SignalParserProvider {
    SignalParser get();
}
