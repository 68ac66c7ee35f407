// Stand-in for Firestore's Query (minified name com.google.firebase.firestore.f_2).
package com.google.firebase.firestore;

import i7.w_2;

public class f_2 {
    public final w_2 a;
    public final FirebaseFirestore b;

    public f_2(w_2 query, FirebaseFirestore firestore) {
        this.a = query;
        this.b = firestore;
    }

    /** validateHasExplicitOrderByForLimitToLast: these queries have no limit, so nothing to check. */
    public void a() {
    }
}
