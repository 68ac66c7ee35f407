// Stand-in for Guava's CharMatcher (DEFAULT is CharMatcher.none()).
package app.auth.internal;

public class CharFilter {
    public static final CharFilter DEFAULT = new CharFilter();
}
