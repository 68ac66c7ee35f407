/*
 * Receives the outcome of an interstitial ad load for the category fragment. A failure logs the
 * error text and clears the fragment's interstitialAd. A loaded ad is stored on the fragment,
 * given an InterstitialAdCallback through b, and then has d called with the fragment's l().
 */
package app.billing;

import android.util.Log;

import com.jalvenex.artprompts.CategoryFragment;

/**
 * This class is a callback for when an interstitial ad loads or doesn't load.
 *
 */
public class InterstitialAdLoadCallback extends t2.b_2 {
    public final CategoryFragment fragment;

    public InterstitialAdLoadCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(l2.k_2 adError) {
        Log.i("AD", adError.b);
        fragment.interstitialAd = null;
    }

    @Override
    public void b(Object loadedAd) {
        t2.a_2 interstitialAd = (t2.a_2) loadedAd;
        fragment.interstitialAd = interstitialAd;
        interstitialAd.b(new InterstitialAdCallback(this));
        if (fragment.interstitialAd != null) {
            fragment.interstitialAd.d(fragment.l());
        } else {
            Log.d("AD", "The interstitial ad wasn't ready yet.");
        }
    }
}
