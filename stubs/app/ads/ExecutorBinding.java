// Stand-in for Mobile Ads' listener bound to an executor.
package app.ads;

import java.util.concurrent.Executor;

public class ExecutorBinding<T> {
    public final T listener;
    public final Executor executor;

    public ExecutorBinding(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
