// Stand-in for Mobile Ads' InterstitialAd (minified name t2.a_2): no ad network, loads give a placeholder ad.
package t2;

import android.app.Activity;
import android.content.Context;

import app.ads.hi;

public class a_2 {
    public final String adUnitId;
    public l2.j_2 callback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads: the placeholder ad reaches the callback on the main looper. */
    public static void a(Context context, String adUnitId, l2.e_2 request, b_2 loadCallback) {
        a_2 ad = new a_2(adUnitId);
        hi.b.post(() -> loadCallback.b(ad));
    }

    public void b(l2.j_2 callback) {
        this.callback = callback;
    }

    /** Shows the placeholder ad, which is shown and then dismissed at once. */
    public void d(Activity activity) {
        callback.c();
        callback.a();
    }
}
