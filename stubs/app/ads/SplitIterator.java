// Stand-in for Guava's Splitter iterator: pieces between separator chars.
package app.ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class SplitIterator implements Iterator<String> {
    private final CharFilter separator;
    private final CharSequence text;
    private int start;

    /**
     * The splitter is ignored, so its trimming, empty-string omission and limit never apply,
     * unlike Guava.
     */
    public SplitIterator(SplitStrategy strategy, TaggedHolder splitter, CharSequence text) {
        this.separator = strategy.separator;
        this.text = text;
    }

    public boolean hasNext() {
        return start <= text.length();
    }

    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = start;
        while (end < text.length() && !separator.matches(text.charAt(end))) {
            end++;
        }
        String piece = text.subSequence(start, end).toString();
        start = end + 1;
        return piece;
    }
}
