// Stand-in for Play services Tasks' task implementation (the type of TaskCompletionSource.a);
// the code never names it, so it has a plain name.
package l4;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CompletableTask<T> extends i_2<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /** setResult. */
    @SuppressWarnings("unchecked")
    public void r(Object value) {
        // A second completion overwrites the outcome; Play services Tasks throws instead.
        result = (T) value;
        finish();
    }

    public void setException(Exception e) {
        exception = e;
        finish();
    }

    private void finish() {
        complete = true;
        for (Runnable action : waiting) action.run();
        waiting.clear();
    }

    private void whenComplete(Runnable action) {
        if (complete) action.run();
        else waiting.add(action);
    }

    @Override
    public i_2<T> c(d_2<T> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        whenComplete(() -> main.post(() -> listener.m(this)));
        return this;
    }

    @Override
    public <R> i_2<R> f(Executor executor, Continuation<T, R> continuation) {
        CompletableTask<R> next = new CompletableTask<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                next.r(continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    @Override
    public boolean n() {
        return complete && exception == null;
    }

    @Override
    public T j() {
        if (exception != null) throw new RuntimeException(exception);
        // Before completion this returns null; Play services Tasks throws IllegalStateException.
        return result;
    }
}
