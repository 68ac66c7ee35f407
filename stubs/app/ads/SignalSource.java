// Stand-in for a Mobile Ads value that ProviderFactory passes on (SignalSource).
package app.ads;

public class SignalSource {
}
