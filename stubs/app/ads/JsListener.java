// Stand-in for the Mobile Ads SDK's JavaScript message listener interface.
package app.ads;

public interface JsListener {
}
