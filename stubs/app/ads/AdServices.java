// Stand-in for Mobile Ads' service singletons (also ProviderFactory's Registry).
package app.ads;

public class AdServices {
    public static final AdServices INSTANCE = new AdServices();

    public final FlagStore flags = new FlagStore();
}
