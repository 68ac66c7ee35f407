// Stand-in for Mobile Ads' flag definitions (also ProviderFactory's Flags).
package app.ads;

import android.content.Context;

public class AdFlags {
    public static final Flag<Boolean> MEASUREMENT_ENABLED = new Flag<>(false);
    public static final Flag<Boolean> DENY_STORAGE_CONSENT = new Flag<>(false);
    public static final Flag<Boolean> PRIMARY_SWITCH = new Flag<>(false);
    public static final Flag<Boolean> SECONDARY_SWITCH = new Flag<>(false);

    /** With no flag server, every flag keeps its value. */
    public static void initialize(Context context) {
    }
}
