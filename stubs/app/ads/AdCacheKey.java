// Stand-in for an ad cache key.
package app.ads;

public class AdCacheKey {
}
