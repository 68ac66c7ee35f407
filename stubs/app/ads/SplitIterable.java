// Stand-in for Guava's Splitter iterable: it iterates through the holder.
package app.ads;

import java.util.Iterator;

public class SplitIterable implements Iterable<String> {
    private final TaggedHolder splitter;
    private final CharSequence text;

    public SplitIterable(TaggedHolder splitter, CharSequence text) {
        this.splitter = splitter;
        this.text = text;
    }

    public Iterator<String> iterator() {
        return splitter.iterate(text);
    }
}
