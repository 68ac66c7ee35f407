// Stand-in for Firebase Auth's phone sign-in response.
package app.auth.internal;

public class PhoneSignInResponse {
    public String temporaryProof;
    public String phoneNumber;
    public String refreshToken;
    public String idToken;
    public String localId;
    public long expiresIn;
}
