// Stand-in for the Mobile Ads block-reason check that BlockReasonFilter implements.
package app.ads;

public interface ReasonVerifier {
    boolean isBlockedReason(int reason);
}
