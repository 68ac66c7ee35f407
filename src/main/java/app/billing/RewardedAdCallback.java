/*
 * Reacts to a rewarded ad's display events for RewardedAdFragment: showing or dismissing the ad
 * clears fragment.rewardedAd, while a failure to show only logs.
 */
package app.billing;

import android.content.res.ColorStateList;
import android.util.Log;

import com.jalvenex.artprompts.R;
import com.jalvenex.artprompts.RewardedAdFragment;

public class RewardedAdCallback extends l2.j_2 {
    public final RewardedAdFragment fragment;

    public RewardedAdCallback(final RewardedAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c() {
        Log.d("AD", "Ad was shown.");
        fragment.rewardedAd = null;
    }

    @Override
    public void b(final l2.a_2 adError) {
        Log.d("AD", "Ad failed to show.");
    }

    @Override
    public void a() {
        // On dismissal the watch button is made unclickable and tinted inactive, and loadAd is
        // called only when adLoading is false, so a second load is not started.
        fragment.rewardedAd = null;
        fragment.watchAdButton.setClickable(false);
        fragment.watchAdButton.setBackgroundTintList(ColorStateList.valueOf(fragment.getResources().getColor(R.color.titleColorInactive)));
        Log.d("AD", "Ad was dismissed.");
        if (!fragment.adLoading) {
            fragment.loadAd();
        }
    }
}
