// Stand-in for a Mobile Ads component that ProviderFactory binds (ConfigStore).
package app.ads;

public interface ConfigStore {
}
