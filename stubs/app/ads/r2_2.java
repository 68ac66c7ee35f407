// Stand-in for the Mobile Ads flag registry (minified name app.ads.r2_2).
package app.ads;

import android.content.Context;

public class r2_2 {
    /** Whether SDK initialization is enabled. */
    public static l2_2<Boolean> Y2 = new l2_2<>(true);

    /** Initializes the flags: with no flag server, every flag keeps its default. */
    public static void a(Context context) {
    }
}
