// Stand-in for a Mobile Ads component that ProviderFactory binds (RewardStore).
package app.ads;

public interface RewardStore {
}
