// Stand-in for Mobile Ads' WebView support, the type of ServiceRegistry.webViewSupport; the code never names it, so it has this plain name beside its kin.
package services;

import android.content.Context;
import android.webkit.CookieManager;

public class WebViewSupport {
    public CookieManager getCookieManager(Context context) {
        return CookieManager.getInstance();
    }
}
