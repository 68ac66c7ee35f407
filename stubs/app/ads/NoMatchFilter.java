// Stand-in for Guava's CharMatcher.none().
package app.ads;

public class NoMatchFilter extends CharFilter {
    public static final NoMatchFilter INSTANCE = new NoMatchFilter();

    public boolean matches(char c) {
        return false;
    }
}
