// Stand-in for the ad cache's config, the type of AdCacheStoreImpl.config; the code never names it, so it has this plain name beside its kin.
package app.ads;

public class AdCacheConfig {
    public int maxCount;
}
