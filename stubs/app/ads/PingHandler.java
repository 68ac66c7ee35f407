// Stand-in for a Mobile Ads component that ProviderFactory binds (PingHandler).
package app.ads;

public interface PingHandler {
}
