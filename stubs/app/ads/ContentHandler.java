// Stand-in for a Mobile Ads component that ProviderFactory binds (ContentHandler).
package app.ads;

public interface ContentHandler {
}
