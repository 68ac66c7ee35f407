// Stand-in for Mobile Ads' listener-and-executor pair.
package app.ads;

import java.util.concurrent.Executor;

public class ListenerPair<T> {
    public final T listener;
    public final Executor executor;

    public ListenerPair(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
