// Stand-in for Firestore's FirebaseFirestore, with the fields FireBaseDB.loadCollection reads.
package com.google.firebase.firestore;

import android.content.Context;

import i7.l_2;
import o7.a_2;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    public Context a;
    /** The database id; also the lock for building the client. */
    public final String b = "(default)";
    /** The persistence key. */
    public String c = "[DEFAULT]";
    /** The credentials provider. */
    public Object d;
    public a_2 e = new a_2();
    public d_2 f = new d_2();
    /** The client, built on first use. */
    public l_2 g;
    /** The metadata provider. */
    public Object h;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }
}
