// Stand-in for Guava's ListenableFuture (Mobile Ads' copy).
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableResult<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
