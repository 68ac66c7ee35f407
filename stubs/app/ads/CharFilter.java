// Stand-in for Guava's CharMatcher (Mobile Ads' copy).
package app.ads;

public abstract class CharFilter {
    public abstract boolean matches(char c);
}
