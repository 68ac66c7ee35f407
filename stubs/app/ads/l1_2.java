// Stand-in for Mobile Ads' MobileAdsSettingManager (minified name app.ads.l1_2); no ad network.
package app.ads;

import android.content.Context;

import java.util.ArrayList;

public class l1_2 {
    private static l1_2 instance;

    /** Listeners waiting for initialization to complete. */
    public final ArrayList<p2.c_2> a = new ArrayList<>();
    public final Object b = new Object();
    public SettingManagerClient c_4;
    /** Initializing. */
    public boolean d;
    /** Initialized. */
    public boolean e;
    public p2.b_2 g;

    public static synchronized l1_2 a() {
        if (instance == null) instance = new l1_2();
        return instance;
    }

    /** The SDK version. */
    public String b() {
        return "20.6.0";
    }

    /** The initialization status. */
    public p2.b_2 c() {
        return g;
    }

    /**
     * Only creates a local client, where the SDK obtains its remote setting manager.
     */
    public void d(Context context) {
        if (c_4 == null) c_4 = new SettingManagerClient();
    }
}
