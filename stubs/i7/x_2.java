// Stand-in for Firestore's QueryListener (minified name i7.x_2).
package i7;

public class x_2 {
    public final w_2 query;
    private final d_2<ViewSnapshot> listener;

    /**
     * The options are ignored, and every snapshot is passed on; Firestore's QueryListener uses
     * them to filter what it raises.
     */
    public x_2(w_2 query, i_2.a_2 options, d_2<ViewSnapshot> listener) {
        this.query = query;
        this.listener = listener;
    }

    public void onViewSnapshot(ViewSnapshot snapshot) {
        listener.onEvent(snapshot, null);
    }

    public void onError(Exception error) {
        listener.onEvent(null, error);
    }
}
