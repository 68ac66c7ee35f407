/*
 * On each earned reward, raises the stored count of watched ads, recomputes how many ads remain
 * for the fragment and refreshes its texts. Because the count lives in shared preferences, it
 * outlasts the fragment.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvenex.artprompts.RewardedAdFragment;

/**
 * Reward listener for a shown rewarded ad: each reward counts one more watched ad.
 */
public class RewardEarnedListener implements l2.n_2 {
    public final RewardedAdFragment fragment;

    public RewardEarnedListener(final RewardedAdFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Adds one to "watched_ads" in the preferences RewardedPromptsFragment reads, then refreshes
     * the texts.
     */
    @Override
    public void onUserEarnedReward() {
        SharedPreferences prefs = fragment.l().getSharedPreferences(fragment.q().getPackageName(), Context.MODE_PRIVATE);
        int watchedAds = prefs.getInt("watched_ads", 0) + 1;
        prefs.edit().putInt("watched_ads", watchedAds).apply();
        // Clamped at zero: with totalAds 3 and a new count of 4, max(-1, 0) gives 0, so extra ads
        // never show a negative remainder.
        fragment.adsRemaining = Math.max(fragment.totalAds - watchedAds, 0);
        fragment.l().runOnUiThread(new AdTextUpdater(fragment));
    }
}
