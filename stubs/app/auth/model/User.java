// Stand-in for Firebase Auth's FirebaseUser.
package app.auth.model;

public abstract class User {
}
