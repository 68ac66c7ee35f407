// Stand-in for the Mobile Ads native ad event listener that AttachStateListener hands on.
package app.ads;

public interface AdCallback {
}
