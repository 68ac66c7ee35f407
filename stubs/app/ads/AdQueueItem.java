// Stand-in for a queued Mobile Ads load request.
package app.ads;

import java.util.concurrent.Executor;

public interface AdQueueItem {
    AdCacheKey getCacheKey();

    AdQueueItem getQueueItem();

    Executor getExecutor();
}
