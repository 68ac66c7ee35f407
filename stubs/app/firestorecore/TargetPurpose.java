// Stand-in for Firestore's QueryPurpose.
package app.firestorecore;

public enum TargetPurpose {
    LISTEN
}
