// Stand-in for Guava's Futures.CallbackListener: hands a finished future's outcome to its callback.
package app.async;

import app.ads.AdFutureCallback;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class FutureListenerTask<V> implements Runnable {
    private final Future<V> future;
    private final AdFutureCallback<? super V> callback;

    public FutureListenerTask(Future<V> future, AdFutureCallback<? super V> callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        V value;
        try {
            // get blocks on an unfinished future, where Guava's listener fails with
            // IllegalStateException instead.
            value = future.get();
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (Exception e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
