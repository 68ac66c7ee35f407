// Stand-in for a Mobile Ads value that ProviderFactory passes on (InterstitialState).
package app.ads;

public class InterstitialState {
}
