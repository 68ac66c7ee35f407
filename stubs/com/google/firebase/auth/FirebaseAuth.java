// Stand-in for Firebase Auth's FirebaseAuth (minified field a is its app).
package com.google.firebase.auth;

import app.core.AppHandle;

public class FirebaseAuth {
    public AppHandle a;

    public static FirebaseAuth getInstance(AppHandle app) {
        // A new instance on each call; Firebase returns one instance per app.
        FirebaseAuth auth = new FirebaseAuth();
        auth.a = app;
        return auth;
    }
}
