/*
 * Drives MainActivity under Robolectric to check the category screen's banner and periodic
 * interstitial, and the rewarded screen's watched-ad count and its six-prompt groups. Each test
 * starts from a fresh activity and empty preferences. idle() follows every click so that posted
 * work has run before anything is asserted.
 */
package com.jalvenex.artprompts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Ads on the category screen and the exclusive prompts unlocked by rewarded ads. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    MainActivity activity;
    SharedPreferences prefs;

    @BeforeClass
    public static void data() {
        // Set once, before any activity is built, so that every test sees the same property value.
        System.setProperty("firestore.data", "stubs/firestore-sample.json");
    }

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        // Clearing drops any watched_ads count left by an earlier test; commit writes
        // synchronously, so the clear is done before the test body runs.
        prefs.edit().clear().commit();
    }

    @Test
    public void categoryShowsBannerAndAnInterstitialEveryRateVisits() throws InterruptedException {
        int rate = activity.getResources().getInteger(R.integer.interstitialAdRate);
        // The counter is static and would carry over between tests, so it is reset to make the
        // visit numbering here start at one.
        CategoryFragment.interstitialCounter = 0;
        for (int visit = 1; visit <= 2 * rate; visit++) {
            ShadowLog.clear();
            activity.findViewById(R.id.category2).findViewById(R.id.category_button).performClick();
            idle();
            FrameLayout box = activity.findViewById(R.id.framelayout_prompt_bannerad);
            l2.h_2 banner = (l2.h_2) box.getChildAt(0);
            assertEquals(activity.getString(R.string.ad_unit_id_banner), banner.adUnitId);
            assertTrue(banner.adSize.d && banner.adSize.height >= 50 && banner.adSize.height <= 90);
            boolean shown = ShadowLog.getLogsForTag("AD").stream().anyMatch(l -> l.msg.equals("The ad was shown."));
            // An interstitial is expected exactly on multiples of rate: with a rate of 3, it shows
            // on visits 3 and 6 and on none of the other four.
            assertEquals("visit " + visit, visit % rate == 0, shown);
            CategoryFragment screen = (CategoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // Polls up to 200 times with 10 ms sleeps, about two seconds, until favoriteButton is
            // set, and only then goes back.
            for (int i = 0; i < 200 && screen.favoriteButton == null; i++) {
                Thread.sleep(10);
                idle();
            }
            activity.onBackPressed();
            idle();
        }
    }

    @Test
    public void watchingAnAdCountsItAndUnlocksAGroupOfSix() {
        int total = ((FireBaseDB) activity.getApplication()).pendingPrompts.size() / 6;
        // At least twelve pending prompts are needed, because the test watches two ads and reads
        // the second group, prompts 6 and 7.
        assertTrue(total >= 2);
        openRewardedScreen();
        assertEquals(activity.getString(R.string.text_watchad_description, total), text(R.id.textview_watchad_watchadtounlock));
        assertEquals(activity.getString(R.string.text_watchad_remaining, total), text(R.id.textview_watchad_remainingads));

        activity.findViewById(R.id.button_watchad_watch).performClick();
        idle();
        assertEquals(1, prefs.getInt("watched_ads", 0));
        assertEquals(activity.getString(R.string.text_watchad_remaining, total - 1), text(R.id.textview_watchad_remainingads));
        // The dismissed ad is replaced by a new one, so a second watch counts too.
        activity.findViewById(R.id.button_watchad_watch).performClick();
        idle();
        assertEquals(2, prefs.getInt("watched_ads", 0));

        ArrayList<String> rows = openPromptsList();
        ArrayList<String> pending = ((FireBaseDB) activity.getApplication()).pendingPrompts;
        // The list has one row per group, total in all, plus one closing row.
        assertEquals(total + 1, rows.size());
        // Row 1 is the second group, unlocked by the second ad, so it opens with prompts 6 and 7,
        // each followed by a newline.
        assertTrue(rows.get(1).startsWith(pending.get(6) + "\n" + pending.get(7) + "\n"));
    }

    @Test
    public void promptsListLocksGroupsAsksForMoreAdsAndDropsTrailingPrompts() {
        ArrayList<String> pending = ((FireBaseDB) activity.getApplication()).pendingPrompts;
        pending.clear();
        for (int i = 0; i < 20; i++) {
            pending.add("p" + i);
        }
        // One watched ad against 20/6 = 3 groups leaves 2 remaining, and p18 and p19 fall outside
        // every group.
        prefs.edit().putInt("watched_ads", 1).commit();
        openRewardedScreen();
        assertEquals(activity.getString(R.string.text_watchad_remaining, 2), text(R.id.textview_watchad_remainingads));

        ArrayList<String> rows = openPromptsList();
        String one = activity.getString(R.string.text_exclusiveprompts_watchmoresinglular) + "\n";
        String two = activity.getString(R.string.text_exclusiveprompts_watchmoreplural, 2) + "\n";
        assertEquals(4, rows.size());
        assertEquals("p0\np1\np2\np3\np4\np5\n", rows.get(0));
        // A locked group shows one line per prompt slot: the group one ad away repeats the
        // singular text six times, and the group two ads away repeats the plural text with 2.
        assertEquals(one + one + one + one + one + one, rows.get(1));
        assertEquals(two + two + two + two + two + two, rows.get(2));
        assertEquals(activity.getString(R.string.text_exclusiveprompts_morecomingsoon), rows.get(3));
        ViewGroup list = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.rewarded_recycler)).getChildAt(0);
        TextView unlocked = list.getChildAt(0).findViewById(R.id.rewaded_prompt_item_textview);
        assertEquals(activity.getColor(R.color.titleColor), unlocked.getCurrentTextColor());
    }

    void openRewardedScreen() {
        activity.findViewById(R.id.button_drawer_exclusive).performClick();
        idle();
    }

    /** Opens the prompts list through the rewarded screen's toolbar item; returns its row texts. */
    ArrayList<String> openPromptsList() {
        Menu menu = activity.toolbar.getMenu();
        // Exactly one item is expected, the one the rewarded screen adds, so an item left by an
        // earlier screen would fail here.
        assertEquals(1, menu.size());
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        idle();
        ViewGroup list = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.rewarded_recycler)).getChildAt(0);
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.rewaded_prompt_item_textview)).getText().toString());
        }
        return rows;
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
