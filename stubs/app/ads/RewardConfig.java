// Stand-in for a Mobile Ads component that ProviderFactory binds (RewardConfig).
package app.ads;

public interface RewardConfig {
}
