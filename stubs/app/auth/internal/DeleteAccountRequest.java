// Stand-in for Firebase Auth's delete-account request.
package app.auth.internal;

public class DeleteAccountRequest {
    public CallbackWrapper callback;
}
