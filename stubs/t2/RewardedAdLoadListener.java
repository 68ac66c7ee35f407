// Stand-in for Mobile Ads' RewardedAdLoadCallback; the code never names it, so it has this plain
// name beside its kin, the interstitial b_2.
package t2;

public abstract class RewardedAdLoadListener {
    public abstract void onAdLoaded(RewardedAd ad);
}
