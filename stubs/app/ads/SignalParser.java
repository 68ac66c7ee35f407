// Stand-in for a Mobile Ads value that ProviderFactory passes on (SignalParser).
package app.ads;

public class SignalParser {
}
