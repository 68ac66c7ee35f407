// Stand-in for the Mobile Ads main-thread handler holder (minified name app.ads.hi).
package app.ads;

import android.os.Handler;
import android.os.Looper;

public class hi {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
