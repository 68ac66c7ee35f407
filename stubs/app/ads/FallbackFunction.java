// Stand-in for Mobile Ads' function that answers a fallback on failure.
package app.ads;

public class FallbackFunction {
    public final Fallback fallback;
    public final int kind;

    public FallbackFunction(Fallback fallback, int kind) {
        this.fallback = fallback;
        this.kind = kind;
    }
}
