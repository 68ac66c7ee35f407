// Stand-in for Mobile Ads' interstitial listener.
package app.ads;

public class InterstitialListener {
    public final InterstitialState state;

    public InterstitialListener(InterstitialState state) {
        this.state = state;
    }
}
