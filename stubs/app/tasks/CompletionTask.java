// Stand-in for Play services' Task behind a TaskCompletionSource (the code never names this type; plain descriptive name).
package app.tasks;

public class CompletionTask<T> {
    public T result;
    public Exception exception;

    /**
     * Overwrites freely, while a Play services Task throws once it is already complete.
     */
    public void setResult(T result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
