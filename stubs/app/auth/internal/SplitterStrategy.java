// Stand-in for Guava's Splitter.Strategy.
package app.auth.internal;

public interface SplitterStrategy {
}
