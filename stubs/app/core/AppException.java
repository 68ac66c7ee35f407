// Stand-in for Firebase's FirebaseException (with the auth error code).
package app.core;

public class AppException extends Exception {
    public final String code;

    public AppException(String code, String message) {
        super(message);
        this.code = code;
    }
}
