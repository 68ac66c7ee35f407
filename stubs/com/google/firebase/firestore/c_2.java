// Stand-in for Firestore's FirebaseFirestoreException (minified c_2).
package com.google.firebase.firestore;

public class c_2 extends Exception {
}
