// Stand-in for Mobile Ads' RewardedAd; the code never names it, so it has this plain name beside
// its kin, the interstitial a_2. No ad network: loads give a placeholder ad.
package t2;

import android.app.Activity;
import android.content.Context;

import app.ads.hi;

public class RewardedAd {
    public final String adUnitId;
    public l2.j_2 callback;

    public RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads: the placeholder ad reaches the callback on the main looper. */
    public static void load(Context context, String adUnitId, l2.e_2 request, RewardedAdLoadListener loadCallback) {
        RewardedAd ad = new RewardedAd(adUnitId);
        hi.b.post(() -> loadCallback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(l2.j_2 callback) {
        this.callback = callback;
    }

    /** Shows the placeholder ad: shown, reward earned, then dismissed at once. */
    public void b(Activity activity, l2.n_2 rewardListener) {
        callback.c();
        rewardListener.onUserEarnedReward();
        callback.a();
    }
}
