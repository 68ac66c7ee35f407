// Stand-in for Guava's Splitter strategy on a CharMatcher.
package app.ads;

public class SplitStrategy {
    public final CharFilter separator;

    public SplitStrategy(CharFilter separator) {
        this.separator = separator;
    }
}
