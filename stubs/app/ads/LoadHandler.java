// Stand-in for a Mobile Ads component that ProviderFactory binds (LoadHandler).
package app.ads;

public interface LoadHandler {
}
