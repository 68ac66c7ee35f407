package app.billing;

import android.util.Log;

/**
 * This class is a callback for when an interstitial ad gets shown, dismissed or fails to show.
 *
 */
public class InterstitialAdCallback extends l2.j_2 {
    public final InterstitialAdLoadCallback owner;

    public InterstitialAdCallback(InterstitialAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        Log.d("AD", "The ad was dismissed.");
    }

    @Override
    public void b(l2.a_2 adError) {
        Log.d("AD", "The ad failed to show.");
    }

    @Override
    public void c() {
        // The field is cleared once the ad is shown. Dismissal and show failure leave the field
        // unchanged.
        this.owner.fragment.interstitialAd = null;
        Log.d("AD", "The ad was shown.");
    }
}
