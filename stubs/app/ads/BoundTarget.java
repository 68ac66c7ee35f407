// Stand-in for the target a kind-0 TaggedHolder holds.
package app.ads;

public interface BoundTarget {
}
