// Stand-in for the Mobile Ads ad cache.
package app.ads;

public interface AdCacheStore {
}
