// Stand-in for Play services Tasks' Task (minified name l4.i_2).
package l4;

import java.util.concurrent.Executor;

public abstract class i_2<T> {

    /** addOnCompleteListener: the listener runs on the main looper once the task is complete. */
    public abstract i_2<T> c(d_2<T> listener);

    /** continueWith. */
    public abstract <R> i_2<R> f(Executor executor, Continuation<T, R> continuation);

    /** isSuccessful. */
    public abstract boolean n();

    /** getResult. */
    public abstract T j();
}
