// Stand-in for a Mobile Ads component that ProviderFactory binds (SignalContext).
package app.ads;

public interface SignalContext {
}
