// Stand-in for the listenable future an ad load returns (a ListenableResult under another name).
package app.ads;

public interface AdFuture<V> extends ListenableResult<V> {
}
