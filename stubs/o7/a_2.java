// Stand-in for Firestore's AsyncQueue (minified name o7.a_2). Tasks run in order on the caller's thread.
package o7;

import java.util.concurrent.Callable;

import l4.CompletableTask;
import l4.i_2;

public class a_2 {
    /** The queue's executor object; the code only locks on it. */
    public final Object a = new Object();

    /** enqueue: runs the task and returns its outcome as a Task. */
    public <T> i_2<T> a(Callable<T> task) {
        CompletableTask<T> result = new CompletableTask<>();
        try {
            result.r(task.call());
        } catch (Exception e) {
            result.setException(e);
        }
        return result;
    }
}
