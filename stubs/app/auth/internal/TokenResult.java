// Stand-in for the Firebase Auth parcelable that TokenResultCreator builds.
package app.auth.internal;

public class TokenResult {
    public final String fieldTwo;
    public final String fieldThree;
    public final long fieldFour;
    public final boolean fieldFive;

    public TokenResult(String fieldTwo, String fieldThree, long fieldFour, boolean fieldFive) {
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.fieldFive = fieldFive;
    }
}
