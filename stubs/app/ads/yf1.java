// Stand-in for the Mobile Ads client singletons (minified name app.ads.yf1).
package app.ads;

public class yf1 {
    public static final yf1 j = new yf1();

    public final FlagReader f = new FlagReader();
}
