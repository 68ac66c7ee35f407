// Stand-in for a Mobile Ads component that ProviderFactory binds (ViewEventHandler).
package app.ads;

public interface ViewEventHandler {
}
