// Stand-in for a Mobile Ads component that ProviderFactory binds (ClickHandler).
package app.ads;

public interface ClickHandler {
}
