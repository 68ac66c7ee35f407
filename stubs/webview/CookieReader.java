// Stand-in for Mobile Ads' WebView cookie reader.
package webview;

import android.webkit.CookieManager;

public class CookieReader {
    public final CookieManager manager;

    public CookieReader(CookieManager manager) {
        this.manager = manager;
    }
}
