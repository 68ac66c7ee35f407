// Stand-in for Firestore's DocumentSnapshot (minified name com.google.firebase.firestore.b_2).
package com.google.firebase.firestore;

import org.json.JSONObject;

public class b_2 {
    private final JSONObject data;

    public b_2(JSONObject data) {
        this.data = data;
    }

    /** get: the field's value, or null. */
    public Object a(String field) {
        return data.opt(field);
    }
}
