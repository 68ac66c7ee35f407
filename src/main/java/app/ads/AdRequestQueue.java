package app.ads;

import java.util.LinkedList;
import java.util.concurrent.Future;

/**
 * Queues ad requests and dispatches them to the ad loader one at a time,
 * only while no earlier load is still pending.
 */
public final class AdRequestQueue<AdT extends AdFormat> {

    public final AdCacheStore cache;
    public com.google.android.gms.internal.ads.o0_2<AdLoadResult<AdT>> pendingLoad;
    public final AdFutureCallback<AdLoadResult<AdT>> loadListener = new AdLoadCallback(this);
    public final LinkedList<AdQueueItem> queue;
    public final AdLoadRunner settings;


    public int attempt = 1;
    public AdQueueItem currentRequest;
    public AdFuture<AdLoadResult<AdT>> pendingFuture;


    public AdRequestQueue(AdCacheStore cache, AdLoaderHolder loaderHolder, AdLoadRunner settings) {
        this.cache = cache;
        this.settings = settings;
        this.queue = new LinkedList<>();

        // Register a listener that refers back to this queue
        loaderHolder.listener = new QueueDrainListener(this);
    }

    public final void drainQueue(AdQueueItem item) {
        boolean doQueue;
        boolean doDrain;

        // Enqueue or drain, depending on the state of this queue
        // and if possible, dispatch an ad request for enqueued item/s
        Future pending = pendingFuture;
        // A new load starts only when no future exists or the last one has finished; otherwise the
        // item waits in the queue.
        doQueue = (pending == null || pending.isDone());
        if (!doQueue) {
            if (item != null) {
                queue.add(item);
            }
            return;
        }
        // A null item with an empty queue is a no-op.
        if (item == null && queue.isEmpty()) return;
        if (item == null) {
            item = queue.remove();
        }

        if (item.getCacheKey() != null) {
            // Only dispatch while the cache holds fewer entries for this key
            // than the configured limit.
            AdCacheKey cacheKey = item.getCacheKey();
            // This cast requires the store to be an AdCacheStoreImpl, or a ClassCastException is
            // thrown.
            final AdCacheStoreImpl adCache = (AdCacheStoreImpl) cache;

            // The count is read under the store's monitor.
            synchronized (adCache) {
                CacheEntry e = adCache.entries.get(cacheKey);
                doDrain = (e == null || e.getCount() < adCache.config.maxCount);
            }
        }
        else {
            // Items without a cache key are not dispatched.
            doDrain = false;
        }
        if (doDrain) {
            // These fields are replaced before the load starts, so they always describe the latest
            // dispatch.
            currentRequest = item.getQueueItem();
            pendingLoad = new com.google.android.gms.internal.ads.o0_2<>();
            AdLoader loader = (AdLoader) settings.loader;
            LoadRequestItem request = (LoadRequestItem) currentRequest;
            pendingFuture = loader.load(request.request, request.parameters);
            // The result callback runs on the item's own executor.
            com.google.android.gms.internal.ads.p0_2.J(pendingFuture, loadListener, item.getExecutor());
        }
        else {
            // Skip this item and try the next one in the queue.
            drainQueue((AdQueueItem) null);
        }
    }
}
