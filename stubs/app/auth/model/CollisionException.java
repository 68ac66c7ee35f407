// Stand-in for Firebase Auth's FirebaseAuthUserCollisionException.
package app.auth.model;

import app.core.AppException;

public class CollisionException extends AppException {
    public CollisionException(String code, String message) {
        super(code, message);
    }
}
