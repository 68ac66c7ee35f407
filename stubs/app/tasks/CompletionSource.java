// Stand-in for Play services' TaskCompletionSource (the one CompletionSource; app.completion.CompletionSource is this class).
package app.tasks;

public class CompletionSource<T> {
    public final CompletionTask<T> task = new CompletionTask<>();
}
