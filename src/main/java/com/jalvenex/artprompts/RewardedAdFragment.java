/*
 * Shows how many rewarded ads are left and lets the user watch one. onCreateView puts a menu item
 * on the activity's toolbar. onViewCreated reads the watched count, computes the totals, refreshes
 * the texts and starts loadAd; the button becomes usable once an ad arrives. totalAds and
 * adsRemaining are shared with RewardEarnedListener and AdTextUpdater, which update and display
 * them.
 */
package com.jalvenex.artprompts;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.billing.AdTextUpdater;
import app.billing.MainClickListener;
import app.billing.RewardedAdCallback;
import app.billing.ToolbarMenuListener;

/**
 * Screen where the user watches rewarded ads. Each watched ad unlocks one more group of six
 * exclusive prompts, which the toolbar menu opens in RewardedPromptsFragment.
 */
public class RewardedAdFragment extends Fragment {

    /** Groups of six in FireBaseDB.pendingPrompts. */
    public int totalAds;
    /** totalAds less the ads already watched, never below 0. */
    public int adsRemaining;
    public t2.RewardedAd rewardedAd;
    public Button watchAdButton;
    public boolean adLoading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainActivity activity = (MainActivity) l();
        activity.toolbar.n(R.menu.rewarded_menu);
        // The listener is set on the activity's shared toolbar and replaces whatever listener an
        // earlier screen set there.
        activity.toolbar.setOnMenuItemClickListener(new ToolbarMenuListener(RewardedAdFragment.this));

        return inflater.inflate(R.layout.fragment_rewarded_ad, container, false);
    }

    @Override
    public void O() {
        // Removes the item that onCreateView added, so the next screen's toolbar starts empty.
        ((MainActivity) l()).toolbar.getMenu().clear();
        super.O();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The count lives in the preferences that RewardedPromptsFragment reads.
        int watchedAds = l().getSharedPreferences(q().getPackageName(), Context.MODE_PRIVATE).getInt("watched_ads", 0);
        // Integer division drops a partial group: 20 prompts give 3 ads, and prompts 18 and 19
        // belong to no group.
        totalAds = ((FireBaseDB) l().getApplication()).pendingPrompts.size() / 6;
        // Clamped so that a stored count above the total, for example 5 watched against 3 groups,
        // shows 0 rather than -2.
        adsRemaining = Math.max(totalAds - watchedAds, 0);
        // Run directly rather than posted, since fragment lifecycle callbacks already run on the
        // main thread.
        new AdTextUpdater(this).run();

        watchAdButton = view.findViewById(R.id.button_watchad_watch);
        watchAdButton.setOnClickListener(new MainClickListener(this));
        loadAd();
    }

    /**
     * Loads a rewarded ad. Once it arrives, the button turns active and RewardedAdCallback handles
     * its show and dismissal.
     */
    public void loadAd() {
        // adLoading stays true from this call until onAdLoaded sets it back to false.
        adLoading = true;
        t2.RewardedAd.load(q(), getString(R.string.ad_unit_id_rewarded), new l2.e_2(new l2.e_2.a_2()), new t2.RewardedAdLoadListener() {
            @Override
            public void onAdLoaded(t2.RewardedAd ad) {
                adLoading = false;
                rewardedAd = ad;
                // The fullscreen callback is attached before the button becomes clickable, so any
                // show the button starts already has RewardedAdCallback in place.
                rewardedAd.setFullScreenContentCallback(new RewardedAdCallback(RewardedAdFragment.this));
                watchAdButton.setClickable(true);
                watchAdButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.titleColor)));
            }
        });
    }
}
