// Stand-in for Play services' Task: it holds its result.
package tasks;

import java.util.concurrent.Executor;

public class PendingTask {
    public Object result;

    public Object getResult() {
        return result;
    }

    /** The next task takes the result of the task the continuation returns, run on the executor. */
    public PendingTask continueWithTask(Executor executor, TaskContinuation continuation) {
        PendingTask next = new PendingTask();
        executor.execute(() -> next.result = ((PendingTask) continuation.onResult(this)).result);
        return next;
    }
}
