// Stand-in for the Mobile Ads logger (minified name c.o_2).
package c;

import android.util.Log;

public class o_2 {
    public static void v(String message) {
        Log.w("Ads", message);
    }

    public static void z(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
