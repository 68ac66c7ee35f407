/*
 * Callback contract taking an AdRequest to handle, plus a deprecated string lookup for it.
 */
package app.ads;

public interface AdEventListener {
    @Deprecated
    String getTag(AdRequest request);

    void handle(AdRequest request);
}
