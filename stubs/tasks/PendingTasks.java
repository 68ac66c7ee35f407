// Stand-in for Play services' Tasks.
package tasks;

public class PendingTasks {
    public static PendingTask forResult(Object result) {
        PendingTask task = new PendingTask();
        task.result = result;
        return task;
    }
}
