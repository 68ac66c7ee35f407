// Stand-in for Firestore's getViaSnapshotListener lambda (minified name g7.h_2): the first answer
// removes the listener and completes the result.
package g7;

import com.google.firebase.firestore.EventListener;

import i7.r_2;
import l4.j_2;

public class h_2 implements EventListener<com.google.firebase.firestore.h_2> {
    private final j_2 result;
    private final j_2 registration;

    /**
     * The source argument is ignored, unlike Firestore, where a SERVER source fails the result if
     * the snapshot came from cache.
     */
    public h_2(j_2 result, j_2 registration, int source) {
        this.result = result;
        this.registration = registration;
    }

    @Override
    public void onEvent(com.google.firebase.firestore.h_2 snapshot, Exception error) {
        if (error != null) {
            result.a.setException(error);
            return;
        }
        ((r_2) registration.a.j()).remove();
        result.a.r(snapshot);
    }
}
