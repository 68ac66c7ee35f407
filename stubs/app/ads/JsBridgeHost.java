// Stand-in for the Mobile Ads SDK's JavaScript bridge host.
package app.ads;

public class JsBridgeHost {
    public JsListener listener;
}
