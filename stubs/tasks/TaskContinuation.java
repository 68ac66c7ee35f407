// Stand-in for Play services' Continuation (tasks).
package tasks;

public interface TaskContinuation {
    Object onResult(PendingTask task);
}
