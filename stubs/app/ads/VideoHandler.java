// Stand-in for a Mobile Ads component that ProviderFactory binds (VideoHandler).
package app.ads;

public interface VideoHandler {
}
