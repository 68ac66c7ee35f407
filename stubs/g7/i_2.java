// Stand-in for Firestore's addSnapshotListenerInternal lambda (minified name g7.i_2): turns view
// snapshots into QuerySnapshots.
package g7;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.f_2;

import i7.ViewSnapshot;

public class i_2 implements EventListener<ViewSnapshot> {
    private final f_2 query;
    private final h_2 listener;

    public i_2(f_2 query, h_2 listener) {
        this.query = query;
        this.listener = listener;
    }

    @Override
    public void onEvent(ViewSnapshot snapshot, Exception error) {
        listener.onEvent(error != null ? null : new com.google.firebase.firestore.h_2(query, snapshot), error);
    }
}
