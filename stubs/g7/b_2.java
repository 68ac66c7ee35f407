// Stand-in for Firestore's CollectionReference (minified name g7.b_2).
package g7;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.f_2;

import i7.w_2;
import k7.k_2;

public class b_2 extends f_2 {
    public b_2(k_2 path, FirebaseFirestore firestore) {
        super(new w_2(path), firestore);
    }
}
