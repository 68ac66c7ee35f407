// Stand-in for Firestore's AsyncEventListener (minified name i7.d_2).
package i7;

import com.google.firebase.firestore.EventListener;

import java.util.concurrent.Executor;

public class d_2<T> implements EventListener<T> {
    private final Executor executor;
    private final EventListener<T> listener;
    private volatile boolean muted;

    public d_2(Executor executor, EventListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onEvent(T value, Exception error) {
        executor.execute(() -> {
            if (!muted) listener.onEvent(value, error);
        });
    }

    public void mute() {
        muted = true;
    }
}
