// Stand-in for a Mobile Ads component that ProviderFactory binds (MediaState).
package app.ads;

public interface MediaState {
}
