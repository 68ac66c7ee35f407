// Stand-in for the Mobile Ads ad cache: entries by key and its config.
package app.ads;

import java.util.HashMap;
import java.util.Map;

public class AdCacheStoreImpl implements AdCacheStore {
    public final Map<AdCacheKey, CacheEntry> entries = new HashMap<>();
    public final AdCacheConfig config = new AdCacheConfig();
}
