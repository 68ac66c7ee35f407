// Stand-in for Dagger's Lazy (the code never names this type; plain descriptive name).
package inject;

public class Lazy {
    public final DependencySource source;

    public Lazy(DependencySource source) {
        this.source = source;
    }
}
