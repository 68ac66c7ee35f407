// Stand-in for a Mobile Ads WebView cookie signal request.
package app.ads;

public class WebCookieRequest extends CookieRequest {
}
