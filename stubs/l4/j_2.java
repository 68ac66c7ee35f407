// Stand-in for Play services Tasks' TaskCompletionSource (minified name l4.j_2).
package l4;

public class j_2<T> {
    /** The task this source completes. */
    public final CompletableTask<T> a = new CompletableTask<>();
}
