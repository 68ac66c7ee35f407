// Stand-in for a Mobile Ads component that ProviderFactory binds (RequestTracker).
package app.ads;

public interface RequestTracker {
}
