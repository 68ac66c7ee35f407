// Stand-in for Firestore's ViewSnapshot-to-QuerySnapshot continuation (minified name e1.r_2).
package e1;

import com.google.firebase.firestore.f_2;
import com.google.firebase.firestore.h_2;

import i7.ViewSnapshot;
import l4.Continuation;
import l4.i_2;

public class r_2 implements Continuation<ViewSnapshot, h_2> {
    private final f_2 query;

    public r_2(f_2 query) {
        this.query = query;
    }

    @Override
    public h_2 then(i_2<ViewSnapshot> task) {
        return new h_2(query, task.j());
    }
}
