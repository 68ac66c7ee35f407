// Stand-in for a Mobile Ads singleton set up with the context at initialization (minified name app.ads.oo).
package app.ads;

import android.content.Context;

public class oo {
    public static oo h;

    public Context context;
    public String value;

    public void C(Context context, String value) {
        this.context = context;
        this.value = value;
    }
}
