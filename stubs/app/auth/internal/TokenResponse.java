// Stand-in for Firebase Auth's secure token response.
package app.auth.internal;

public class TokenResponse {
    public final String refreshToken;
    public final String idToken;
    public final Long expiresIn;
    public final String tokenType;

    public TokenResponse(String refreshToken, String idToken, Long expiresIn, String tokenType) {
        this.refreshToken = refreshToken;
        this.idToken = idToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
    }
}
