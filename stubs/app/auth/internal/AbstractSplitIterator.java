// Stand-in for Guava's Splitter.SplittingIterator base.
package app.auth.internal;

import java.util.Iterator;

public abstract class AbstractSplitIterator implements Iterator<String> {
}
