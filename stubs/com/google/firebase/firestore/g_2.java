// Stand-in for Firestore's QueryDocumentSnapshot (minified name com.google.firebase.firestore.g_2).
package com.google.firebase.firestore;

import org.json.JSONObject;

public class g_2 extends b_2 {
    public g_2(JSONObject data) {
        super(data);
    }
}
