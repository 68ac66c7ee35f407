// Stand-in for Mobile Ads' app info signal.
package app.ads;

import android.content.Context;

public class AppInfoHandler {
    public final Context context;
    public final PackageInfoHolder info;

    public AppInfoHandler(Context context, PackageInfoHolder info) {
        this.context = context;
        this.info = info;
    }
}
