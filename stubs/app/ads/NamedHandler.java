// Stand-in for the handler a kind-7 TaggedHolder holds.
package app.ads;

public interface NamedHandler {
}
