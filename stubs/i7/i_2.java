// Stand-in for Firestore's EventManager (minified name i7.i_2). The server answers a new listener once,
// on the main looper.
package i7;

import android.os.Handler;
import android.os.Looper;

public class i_2 {
    private final l_2 client;

    public i_2(l_2 client) {
        this.client = client;
    }

    /**
     * Answers once from the server; Firestore's EventManager instead registers the listener and
     * keeps raising snapshots.
     */
    public void addQueryListener(x_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ViewSnapshot snapshot;
            try {
                snapshot = client.fetchFromServer(listener.query);
            } catch (Exception e) {
                listener.onError(e);
                return;
            }
            listener.onViewSnapshot(snapshot);
        });
    }

    /** Stand-in for ListenOptions (minified name i7.i_2.a_2). */
    public static class a_2 {
        public boolean a;
        public boolean b;
        public boolean c;
    }
}
