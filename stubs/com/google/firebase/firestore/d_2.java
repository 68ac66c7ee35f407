// Stand-in for Firestore's FirebaseFirestoreSettings (minified name com.google.firebase.firestore.d_2).
package com.google.firebase.firestore;

public class d_2 {
    /** The host. */
    public String a = "firestore.googleapis.com";
    /** sslEnabled. */
    public boolean b = true;
}
