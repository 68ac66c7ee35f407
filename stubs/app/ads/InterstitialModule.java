// Stand-in for a Dagger module holding an InterstitialState provider.
package app.ads;

public class InterstitialModule {
    public InstanceProvider<InterstitialState> source;
}
