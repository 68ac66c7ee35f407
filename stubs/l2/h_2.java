// Stand-in for Mobile Ads' AdView (minified name l2.h_2): no ad network, a loaded ad is a plain grey box of the ad size.
package l2;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import app.ads.hi;

public class h_2 extends View {
    public String adUnitId;
    public f_2 adSize;
    public e_2 request;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * May be called again here; the Mobile Ads AdView throws once its size has been set.
     */
    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    /** Loads an ad: the placeholder box appears on the main looper. */
    public void a(e_2 request) {
        this.request = request;
        hi.b.post(() -> setBackgroundColor(Color.LTGRAY));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(adSize == null ? 0 : Math.round(adSize.width * density),
                adSize == null ? 0 : Math.round(adSize.height * density));
    }
}
