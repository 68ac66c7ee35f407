// Stand-in for Mobile Ads' copy of Guava's Futures (minified name p0_2).
package com.google.android.gms.internal.ads;

import app.ads.AdFuture;
import app.ads.AdFutureCallback;
import app.ads.ListenableResult;
import app.async.FutureListenerTask;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class p0_2 {
    /** withTimeout: cancels the future if it is not done after the timeout. */
    public static ListenableResult C(ListenableResult future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        // Returns the input itself; Guava's withTimeout returns a new future that fails with
        // TimeoutException.
        scheduler.schedule(() -> future.cancel(true), timeout, unit);
        return future;
    }

    /** addCallback: hands the future's outcome to the callback on the executor. */
    public static <V> void J(AdFuture<V> future, AdFutureCallback<? super V> callback, Executor executor) {
        future.addListener(new FutureListenerTask<>(future, callback), executor);
    }
}
