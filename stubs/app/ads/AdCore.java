// Stand-in for the Mobile Ads object that WrappedAdapter delegates to.
package app.ads;

public interface AdCore {
    boolean isEnabled();

    void setEnabled(boolean enabled);
}
