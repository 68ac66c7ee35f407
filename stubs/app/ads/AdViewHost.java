// Stand-in for the Mobile Ads native ad view binder (tracks attached views).
package app.ads;

import android.view.View;

public interface AdViewHost {
    void trackView(View view, AdCallback listener, int reason);
}
