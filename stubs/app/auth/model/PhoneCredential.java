// Stand-in for Firebase Auth's PhoneAuthCredential.
package app.auth.model;

public class PhoneCredential {
    public final String sessionInfo;
    public final String smsCode;
    public final boolean autoCreate;
    public final String phoneNumber;
    public final boolean hasTemporaryProof;
    public final String temporaryProof;
    public final String mfaEnrollmentId;

    public PhoneCredential(String sessionInfo, String smsCode, boolean autoCreate, String phoneNumber, boolean hasTemporaryProof, String temporaryProof, String mfaEnrollmentId) {
        this.sessionInfo = sessionInfo;
        this.smsCode = smsCode;
        this.autoCreate = autoCreate;
        this.phoneNumber = phoneNumber;
        this.hasTemporaryProof = hasTemporaryProof;
        this.temporaryProof = temporaryProof;
        this.mfaEnrollmentId = mfaEnrollmentId;
    }
}
