// Stand-in for a Mobile Ads component that ProviderFactory binds (OverlayState).
package app.ads;

public interface OverlayState {
}
