// Stand-in for Mobile Ads' fallback results.
package app.ads;

public class Fallbacks {
    public static final Fallback EMPTY = new Fallback();
}
