// Stand-in for a Mobile Ads component that ProviderFactory binds (ImpressionTracker).
package app.ads;

public interface ImpressionTracker {
}
