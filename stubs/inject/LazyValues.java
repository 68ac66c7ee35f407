// Stand-in for Dagger's DoubleCheck.lazy.
package inject;

public final class LazyValues {
    /**
     * Wraps without caching, unlike Dagger's DoubleCheck.lazy, which builds once on first get.
     */
    public static Lazy memoize(DependencySource source) {
        return new Lazy(source);
    }
}
