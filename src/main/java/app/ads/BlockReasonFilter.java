/*
 * Maps code 1 or 2 to a constant and reports whether that mapping is non-null, so every other code
 * yields false.
 */
package app.ads;

public final class BlockReasonFilter implements ReasonVerifier {
    public static final ReasonVerifier INSTANCE = new BlockReasonFilter();

    @Override
    public final boolean isBlockedReason(int i) {
        return (i != 1 ? i != 2 ? null : com.google.android.gms.internal.ads.u_2.BLOCKED_REASON_BACKGROUND
                : com.google.android.gms.internal.ads.u_2.BLOCKED_REASON_UNKNOWN) != null;
    }
}
