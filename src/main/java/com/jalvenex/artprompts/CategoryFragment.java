/*
 * Shows one prompt category. It draws random prompts from the application's shared lists, shows a
 * banner ad and an interstitial every few visits, and reads saved favorites on a background
 * thread. M stores the categoryCode argument. onViewCreated calls loadPrompts, sets up the horror
 * checkbox and the new-prompt button, starts ad setup, and launches the favorites thread.
 * pickRandomPrompt works from the prompts and includeHorror state that this setup fills. O clears
 * the toolbar menu and resets favoriteButton and loaded, so that the next view starts fresh.
 */
package com.jalvenex.artprompts;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import c.o_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Random;

import l2.e_2;
import l2.h_2;

import app.ads.hi;
import app.ads.k1_2;
import app.ads.ka0;
import app.ads.l1_2;
import app.ads.l2_2;
import app.ads.oo;
import app.ads.qa;
import app.ads.r2_2;
import app.ads.yf1;

import app.async.x_2;

import app.billing.CategoryAdsInitListener;
import app.billing.CategoryClickListener;
import app.billing.CategoryFavoriteSetupRunnable;
import app.billing.InterstitialAdLoadCallback;
import helpers.Prompt;
import app.billing.ToolbarMenuListener;

public class CategoryFragment extends Fragment {

    /**
     * Shown only for the All category; every other category hides it and always allows horror
     * prompts.
     */
    public CheckBox horrorCheckBox;
    public ImageView favoriteButton;
    /**
     * O resets this to false when the view is torn down.
     */
    public boolean loaded = false;
    /**
     * loadPrompts appends to this list and does not clear it first.
     */
    public ArrayList<Prompt> prompts = new ArrayList<>();
    /**
     * Favorites with single quotes doubled, built by the background thread that onViewCreated
     * starts.
     */
    public ArrayList<String> favoritePrompts;
    /**
     * Created in onViewCreated, sized to the screen width, and added to bannerContainer.
     */
    public h_2 bannerAd;
    public FrameLayout bannerContainer;

    /**
     * Starts as the categoryCode argument; loadPrompts may replace a localized category name with
     * a fixed English name such as All or Horror.
     */
    public String category;
    /**
     * Read by pickRandomPrompt; follows the checkbox for All and is set to true for every other
     * category.
     */
    public boolean includeHorror = false;

    // Firebase stuff
    public FirebaseAnalytics analytics;
    public SQLiteDatabase favoriteDatabase;

    /**
     * Static, so the count carries across fragment instances and visits to different categories.
     */
    public static int interstitialCounter = 0;
    public t2.a_2 interstitialAd;

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
        // category must not be null, because onViewCreated and loadPrompts call equals on it.
        category = j.getString("categoryCode");

        Log.i("CAT", category);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Menus
        MainActivity activity = (MainActivity) l();

        // Puts the category menu on the activity toolbar; O clears that menu when the view goes
        // away.
        activity.toolbar.n(R.menu.category_menu);
        activity.toolbar.setOnMenuItemClickListener(new ToolbarMenuListener(CategoryFragment.this));

        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void O() {
        MainActivity activity = (MainActivity) l();
        activity.toolbar.getMenu().clear();
        // The favorite button belongs to this view, so a new view looks it up and shows it again.
        favoriteButton = null;
        loaded = false;
        G = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The mythology category reads the separate Myths lists; every other category reads the
        // main prompt lists.
        if(!category.equals(getString(R.string.category_mythology))) loadPrompts("");
        else loadPrompts("Myths");

        Log.i("INCLUDE", category + " " + getString(R.string.category_allprompts));

        horrorCheckBox = view.findViewById(R.id.include_horror_prompts);

        // This compares against All only after loadPrompts has mapped the localized all-prompts
        // name, so it must follow the loadPrompts call.
        if(category.equals("All")) {
            horrorCheckBox.setVisibility(View.VISIBLE);
            horrorCheckBox.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            includeHorror = isChecked;
                        }
                    }
            );
        } else {
            horrorCheckBox.setVisibility(View.GONE);
            // Other categories never show the checkbox, so horror is always allowed; in the Horror
            // category this keeps pickRandomPrompt from discarding every pick.
            includeHorror = true;
        }

        // Firebase setup
        analytics = FirebaseAnalytics.getInstance(q());

        // Button listeners
        (view.findViewById(R.id.button_newprompt)).setOnClickListener(new CategoryClickListener(CategoryFragment.this, 0));

        // Initialize ads
        Context adsContext = q();
        // Under the manager's lock there are three paths. If d is set, the listener joins the
        // queue. If e is set, the listener is called at once with c(). Otherwise d is set, the
        // listener is queued, and initialization starts here.
        CategoryAdsInitListener initListener = new CategoryAdsInitListener(CategoryFragment.this);
        l1_2 adsManager = l1_2.a();
        synchronized (adsManager.b) {
            if (adsManager.d) {
                l1_2.a().a.add(initListener);
            } else if (adsManager.e) {
                initListener.a(adsManager.c());
            } else {
                adsManager.d = true;
                l1_2.a().a.add(initListener);
                if (adsContext == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (oo.h == null) {
                        oo.h = new oo();
                    }
                    oo.h.C(adsContext, null);
                    adsManager.d(adsContext);
                    adsManager.c_4.a3(new k1_2(adsManager));
                    adsManager.c_4.v3(new qa());
                    adsManager.c_4.c();
                    adsManager.c_4.M3(null, new r3.b_2<>(null));
                    r2_2.a(adsContext);
                    l2_2<Boolean> initFlag = r2_2.Y2;
                    // When the flag read through r2_2.Y2 is false and b() does not end in "0", the
                    // listener is posted to the hi.b handler instead of waiting in the queue.
                    if (!yf1.j.f.a(initFlag).booleanValue() && !adsManager.b().endsWith("0")) {
                        o_2.v("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.g = new ka0(adsManager);
                        hi.b.post(new x_2(adsManager, initListener));
                    }
                } catch (RemoteException e) {
                    // A RemoteException is only logged, so the screen keeps working without
                    // finished ad setup.
                    o_2.z("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // Show an interstitial once every interstitialAdRate visits
        final int interstitialAdRate = getResources().getInteger(R.integer.interstitialAdRate);
        // The counter cycles from 0 to interstitialAdRate-1. With a rate of 3: visits 1 and 2 raise
        // it to 1 and 2, and visit 3 loads an ad and resets it to 0. If the rate is 1 or less,
        // every visit loads one.
        boolean shouldInterstitial = false;
        if(interstitialCounter < (interstitialAdRate-1)) interstitialCounter++;
        else {
            shouldInterstitial = true;
            interstitialCounter = 0;
        }

        if(shouldInterstitial) {
            e_2 request = new e_2(new e_2.a_2());
            // The request is only started here; InterstitialAdLoadCallback, built around this
            // fragment, receives the result.
            t2.a_2.a(q(), getString(R.string.ad_unit_id_interstitial), request, new InterstitialAdLoadCallback(this));
        }

        bannerContainer = I.findViewById(R.id.framelayout_prompt_bannerad);
        bannerAd = new h_2(q());
        bannerAd.setAdUnitId(getString(R.string.ad_unit_id_banner));
        bannerContainer.addView(bannerAd);

        e_2 request = new e_2(new e_2.a_2());
        Display display = this.l().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width in dp; for example, 1080 px at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);
        Context context = this.q();
        l2.f_2 defaultSize = l2.f_2.i;
        Handler mainHandler = hi.b;

        // Screen height in dp, or -1 if it can't be determined
        Resources resources;
        DisplayMetrics displayMetrics;
        int screenHeight;
        if (context != null && (resources = (context.getApplicationContext() != null
                ? context.getApplicationContext() : context).getResources()) != null
                && (displayMetrics = resources.getDisplayMetrics()) != null && resources.getConfiguration() != null) {
            // For example, 2340 px at density 2.75 rounds to 851 dp.
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeight = -1;
        }

        // Get adaptive ad size for the screen width
        l2.f_2 adSize;
        if (screenHeight == -1) {
            adSize = l2.f_2.q;
        } else {
            // The cap is 15% of the screen height, but never more than 90; an 851 dp screen gives
            // min(90, 128) = 90.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            // The height follows the width bands, then is clamped between 50 and maxHeight, with
            // 50 winning on short screens. A 392 dp width falls in the last band: round(392 / 320
            // * 50) = 61, so the ad is 392 by 61.
            int adHeight = Math.max(Math.min(adWidth > 655 ? Math.round(adWidth / 728.0F * 90.0F)
                    : adWidth > 632 ? 81
                    : adWidth > 526 ? Math.round(adWidth / 468.0F * 60.0F)
                    : adWidth > 432 ? 68 : Math.round(adWidth / 320.0F * 50.0F), maxHeight),
                    50);
            adSize = new l2.f_2(adWidth, adHeight);
        }
        adSize.d = true;

        bannerAd.setAdSize(adSize);
        bannerAd.a(request);

        // FAVS
        // Taken now, because the load may finish after the screen has been left.
        final MainActivity activity = (MainActivity) l();
        (new Thread(new Runnable() {
            @Override
            public void run() {
                Log.i("FAV", "Loading favorite database.");
                // favoritePrompts is replaced here, off the UI thread. It is complete only once
                // CategoryFavoriteSetupRunnable has been posted.
                favoritePrompts = new ArrayList<>();
                // Uses the same database name and table as FavoriteFragment, so both screens see
                // the same favorites.
                favoriteDatabase = activity.openOrCreateDatabase("FavPrompts", Context.MODE_PRIVATE, null);
                favoriteDatabase.execSQL("CREATE TABLE IF NOT EXISTS fav_prompts (prompt VARCHAR)");

                Cursor cursor = favoriteDatabase.rawQuery("SELECT * FROM fav_prompts", null);

                int idx = cursor.getColumnIndex("prompt");

                try {
                    if(cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        // Reads until the cursor runs past the last row
                        while(true) {
                            // Keyed by the quote-doubled form, as CategoryClickListener adds them.
                            favoritePrompts.add(cursor.getString(idx).replaceAll("'", "''"));
                            cursor.moveToNext();
                        }
                    }
                } catch (Exception e) {
                    // Any failure while reading, including the read past the last row, is printed;
                    // the rows added so far are kept and the cursor is still closed.
                    e.printStackTrace();
                }

                cursor.close();
                // Posted only after the list is complete, so the setup runnable sees every
                // favorite.
                activity.runOnUiThread(new CategoryFavoriteSetupRunnable(CategoryFragment.this));
                Log.i("FAV", "Finished loading favorite database.");
            }
        })).start();

    }

    /**
     * Copies entries from the application's FireBaseDB lists into prompts. A db of "" selects the
     * main texts and categories, and "Myths" selects the mythology texts and types. Any other
     * value leaves both lists empty and adds nothing. It also maps a localized name in category to
     * the fixed name that onViewCreated and pickRandomPrompt compare against.
     */
    public void loadPrompts(String db) {

        Log.i("M&L", db);
        int maxSize = 0;

        ArrayList<String> categories = new ArrayList<>();
        ArrayList<String> texts = new ArrayList<>();

        if(db.equals("")) {
            texts = ((FireBaseDB) l().getApplication()).prompts;
            categories = ((FireBaseDB) l().getApplication()).promptCategories;
        } else if(db.equals("Myths")) {
            texts = ((FireBaseDB) l().getApplication()).mythPrompts;
            categories = ((FireBaseDB) l().getApplication()).mythTypes;
        }

        // The two lists are read in parallel, so the shorter length wins. For example, 10 texts
        // and 9 categories load 9 entries.
        if(categories.size() != texts.size()) maxSize = Math.min(categories.size(), texts.size());
        else maxSize = categories.size();

        // Only these seven names are mapped; mythology and unknown names keep their value.
        if(this.getResources().getString(R.string.category_allprompts).equals(category)) {
            category = "All";
        } else if(getResources().getString(R.string.category_people).equals(category)) {
            category = "People";
        } else if(getResources().getString(R.string.category_animals).equals(category)) {
            category = "Animals";
        } else if(getResources().getString(R.string.category_places).equals(category)) {
            category = "Places";
        } else if(getResources().getString(R.string.category_fantasy).equals(category)) {
            category = "Fantasy";
        } else if(getResources().getString(R.string.category_scifi).equals(category)) {
            category = "Sci-fi";
        } else if(getResources().getString(R.string.category_horror).equals(category)) {
            category = "Horror";
        }

        for(int i = 0; i < maxSize; i++) {

            // Every mythology entry is added with its type in brackets; text X with type Y becomes
            // "X (Y)".
            if (category.equals(getString(R.string.category_mythology))) {
                // if mythology category, load every entry from Myths collection
                Prompt prompt = new Prompt(texts.get(i) + " (" + categories.get(i) + ")", getString(R.string.category_mythology));
                prompts.add(prompt);
            } else if (categories.get(i).equals(category) || category.equals("All")) {
                // if other category, load entries from that category from main collection
                // or all categories if category "All" is chosen

                Prompt prompt = new Prompt(texts.get(i), categories.get(i));

                prompts.add(prompt);
            }
        }
    }

    /**
     * Returns the text of a randomly chosen prompt, or the load-failure message when prompts is
     * empty. Each retry after a discarded horror pick is a fresh draw over the full list.
     */
    public String pickRandomPrompt() {
        if(prompts.size() == 0) return getResources().getString(R.string.toast_category_promptsfailedtoload);
        Random ran = new Random();
        int index = ran.nextInt(prompts.size());

        String prompt = prompts.get(index).text;
        // This local shadows the field and holds the chosen prompt's own category.
        String category = prompts.get(index).category;

        Log.i("CHOOSE", prompts.get(index).toString());

        if(!includeHorror) {
            // When horror is excluded, a horror pick is discarded and another draw is made.
            // Main-collection prompts carry the fixed name that loadPrompts maps to.
            if(category.equals("Horror")) return pickRandomPrompt();
        }

        return prompt;
    }

    /**
     * Logs eventName with a bundle built from the key "prompt" and the text. analytics is set in
     * onViewCreated, so this must run after that.
     */
    public void logPromptEvent(String eventName, String promptText) {
        Bundle bundle = app.async.BundleFactory.create("prompt", promptText);
        this.analytics.logEvent(eventName, bundle);
    }
}
