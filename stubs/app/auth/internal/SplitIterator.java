// Stand-in for Guava's regex SplittingIterator.
package app.auth.internal;

import java.util.NoSuchElementException;
import java.util.regex.Matcher;

public class SplitIterator extends AbstractSplitIterator {
    private final CharSequence input;
    private final Matcher matcher;
    private int start;
    private boolean done;

    /**
     * The splitter argument is ignored, so no trimming, empty-string omission or limit applies,
     * unlike Guava's iterator, which honours the Splitter's settings.
     */
    public SplitIterator(CompletionCallback splitter, CharSequence input, RegexMatcher matcher) {
        this.input = input;
        this.matcher = matcher.matcher;
    }

    public SplitIterator(StrategyHandler strategy, CompletionCallback splitter, CharSequence input) {
        this(splitter, input, ((RegexPattern) strategy.delegate).matcher(input));
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public String next() {
        if (done) {
            throw new NoSuchElementException();
        }
        if (matcher.find(start)) {
            String piece = input.subSequence(start, matcher.start()).toString();
            start = matcher.end();
            return piece;
        }
        done = true;
        return input.subSequence(start, input.length()).toString();
    }
}
