/*
 * Walks the app's screens as a user would, through the homepage tiles, the drawer buttons, the
 * toolbar's navigation button and its first menu item. Every test starts from a freshly built
 * MainActivity on the homepage, with the sample data file set once for the class. The helpers
 * click and idle the main looper so fragment transactions finish, find the fragment in
 * fragment_container, and collect views and texts by id. Tests that open links install a fake
 * https handler first, so view intents resolve and can be read back with nextUrl.
 */
package com.jalvenex.artprompts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

/** The screens MainActivity reaches, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    MainActivity activity;

    @BeforeClass
    public static void data() {
        // Set once for the whole class, before any test builds the activity, because the build
        // starts the data loads.
        System.setProperty("firestore.data", "stubs/firestore-sample.json");
    }

    @Before
    public void start() {
        // A new activity for each test, so drawer state, back stack and toolbar menu do not carry
        // over between tests.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @Test
    public void homepageShowsNineLabelledTilesSurpriseToolbarAndDrawer() {
        HomepageFragment home = (HomepageFragment) screen();
        int[] tiles = {R.id.category1, R.id.category2, R.id.category3, R.id.category4, R.id.category5,
                R.id.category6, R.id.category7, R.id.category8, R.id.category9};
        int[] labels = {R.string.category_allprompts, R.string.category_people, R.string.category_animals,
                R.string.category_places, R.string.category_fantasy, R.string.category_scifi,
                R.string.category_horror, R.string.category_mythology, R.string.category_colors};
        for (int i = 0; i < 9; i++) {
            // Each of the nine tiles must show its category label and have an image on its button.
            CategoryCTA tile = (CategoryCTA) home.p().findFragmentById(tiles[i]);
            assertEquals(activity.getString(labels[i]), tile.getCategoryText());
            assertNotNull(((ImageButton) tile.I.findViewById(R.id.category_button)).getDrawable());
        }
        assertEquals(View.VISIBLE, home.I.findViewById(R.id.category_special).getVisibility());
        assertEquals("ArtPrompts", activity.toolbar.getTitle().toString());

        View drawer = activity.findViewById(R.id.drawer);
        // The drawer view starts hidden. The navigation button shows it, and choosing a drawer
        // entry hides it again before the screen changes.
        assertEquals(View.GONE, drawer.getVisibility());
        navigationButton().performClick();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        click(activity.findViewById(R.id.button_drawer_favorites));
        assertEquals(View.GONE, drawer.getVisibility());
        assertTrue(screen() instanceof FavoriteFragment);
        assertEquals("Favorites", activity.toolbar.getTitle().toString());
        // Back returns to the homepage and sets the toolbar title back to the app name.
        back();
        assertTrue(screen() instanceof HomepageFragment);
        assertEquals("ArtPrompts", activity.toolbar.getTitle().toString());
    }

    @Test
    public void favoritesListDeletesPromptsAndShowsEmptyText() throws Exception {
        SQLiteDatabase db = activity.openOrCreateDatabase("FavPrompts", 0, null);
        // Creates the table with the same name and column the app uses, in case the app has not
        // created it yet. The doubled quote escapes the apostrophe in 'It''s a castle'.
        db.execSQL("CREATE TABLE IF NOT EXISTS fav_prompts (prompt VARCHAR)");
        db.execSQL("INSERT INTO fav_prompts VALUES ('A fox in the snow'), ('It''s a castle')");
        click(activity.findViewById(R.id.button_drawer_favorites));
        FavoriteFragment favorites = (FavoriteFragment) screen();
        View empty = favorites.I.findViewById(R.id.textview_favoriteprompts_nofavorites);
        assertEquals(Arrays.asList("A fox in the snow", "It's a castle"), texts(favorites.I, R.id.favorite_prompt_item_textview));
        assertEquals(View.GONE, empty.getVisibility());

        // Deletes the second row, "It's a castle". waitFor is needed because the list only updates
        // on a later main-looper pass.
        views(favorites.I, R.id.favorite_prompt_item_deletebutton).get(1).performClick();
        waitFor(() -> texts(favorites.I, R.id.favorite_prompt_item_textview).size() == 1);
        assertEquals(Arrays.asList("A fox in the snow"), texts(favorites.I, R.id.favorite_prompt_item_textview));
        views(favorites.I, R.id.favorite_prompt_item_deletebutton).get(0).performClick();
        waitFor(() -> texts(favorites.I, R.id.favorite_prompt_item_textview).isEmpty());
        // Once the last row is gone, the no-favorites text is shown and the table itself is empty.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(0, db.rawQuery("SELECT * FROM fav_prompts", null).getCount());
    }

    @Test
    public void colorsShowThreeToFiveSwatchesRedrawAndCopyTheTappedHex() {
        click(tileButton(screen(), R.id.category9));
        ColorsFragment colors = (ColorsFragment) screen();
        // The drawer is locked closed while the colors screen is open.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activity.drawerLayout.getDrawerLockMode(Gravity.START));
        List<Object> first = shownTags(colors);
        // Only visible swatches count, and a fresh palette shows three to five of them.
        assertTrue(first.size() >= 3 && first.size() <= 5);
        click(colors.I.findViewById(R.id.button_colors_newcolors));
        assertNotEquals(first, shownTags(colors));

        // Index 2 exists because at least three swatches are shown.
        Button swatch = colors.selectedButtons.get(2);
        click(swatch);
        // The tag is the colour as an int. Masking with 0xFFFFFF drops the alpha byte, and %06x
        // writes six lowercase hex digits: 0xFF00A0FF becomes "#00a0ff".
        String hex = String.format("#%06x", (Integer) swatch.getTag() & 0xFFFFFF);
        // The tapped hex must be both shown as "Copied: #…" and placed on the clipboard.
        assertTrue(colors.hexText.getText().toString().endsWith("Copied: " + hex));
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(hex, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void specialCategoriesShowFiveTilesWhosePopupButtonOpensTheLink() throws Exception {
        // Installed before any click so the popup buttons' https links resolve to an activity and
        // can be read back.
        installBrowser();
        click(screen().I.findViewById(R.id.category_special));
        SpecialCategoriesFragment special = (SpecialCategoriesFragment) screen();
        int[] tiles = {R.id.category_architecture, R.id.category_animalhybrids, R.id.category_history,
                R.id.category_nsfw, R.id.category_oc};
        int[] labels = {R.string.category_architecture, R.string.category_animalhybrids,
                R.string.category_history, R.string.category_nsfw, R.string.category_ocs};
        for (int i = 0; i < 5; i++) {
            CategoryCTA tile = (CategoryCTA) special.p().findFragmentById(tiles[i]);
            assertEquals(activity.getString(labels[i]), tile.getCategoryText());
            assertNotNull(((ImageButton) tile.I.findViewById(R.id.category_button)).getDrawable());
        }
        // {tile, name, description, example, button text} of two popups, and the link each opens
        int[][] popups = {
                {R.id.category_architecture, R.string.category_architecture, R.string.architecture_description,
                        R.string.architecture_example, R.string.cta_apwebapp},
                {R.id.category_oc, R.string.category_ocs, R.string.ocs_description, R.string.ocs_example,
                        R.string.cta_jointhecommunity}};
        // Paired by row with popups: the architecture popup opens websiteUrl and the OC popup
        // opens discordUrl.
        String[] links = {special.websiteUrl, special.discordUrl};
        for (int i = 0; i < 2; i++) {
            click(tileButton(screen(), popups[i][0]));
            // Tapping a special tile opens a CategoryFragment behind the popup. Its favorites must
            // finish loading before the popup is read.
            favoritesLoaded();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            View content = popup.getContentView();
            int[] fields = {R.id.category_name, R.id.category_description, R.id.category_example, R.id.purchase_category};
            // Field k is checked against column k + 1, because column 0 of each popups row is the
            // tile id.
            for (int k = 0; k < 4; k++) {
                assertEquals(activity.getString(popups[i][k + 1]), ((TextView) content.findViewById(fields[k])).getText().toString());
            }
            click(content.findViewById(R.id.purchase_category));
            assertFalse(popup.isShowing());
            assertEquals(links[i], nextUrl());
            // Leaves the category screen and returns to the special categories, so the next tile
            // can be found.
            back();
        }
    }

    @Test
    public void aboutLinksOpenTheirUrlsAndLogClicks() {
        click(activity.findViewById(R.id.button_drawer_about));
        AboutFragment about = (AboutFragment) screen();
        int[] ids = {R.id.button_about_aboutartprompts, R.id.imageview_about_tadeaslinkedin,
                R.id.imageview_about_tadeasmedium, R.id.imageview_about_tadeasfiverr,
                R.id.imageview_about_tadeaswebsite, R.id.imageview_about_martycarrd,
                R.id.imageview_about_martyinstagram, R.id.imageview_about_martyartstation,
                R.id.imageview_about_martytwitter};
        String[] urls = {about.aboutUrl, about.linkedinUrl, about.mediumUrl, about.fiverrUrl, about.websiteUrl,
                about.cardUrl, about.instagramUrl, about.artstationUrl, about.twitterUrl};
        // Cleared so the count of click_about log lines covers only this test's clicks.
        ShadowLog.clear();
        click(about.I.findViewById(ids[0]));
        // With no handler installed, the first click starts no activity, so no intent is recorded.
        assertNull(nextUrl());
        installBrowser();
        for (int i = 0; i < 9; i++) {
            click(about.I.findViewById(ids[i]));
            assertEquals(urls[i], nextUrl());
        }
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
            if (item.msg.contains("click_about")) {
                logged.add(item.msg);
            }
        }
        // Ten clicks in all: the first one without a browser, then nine with one. All ten are
        // logged. Entries 1 to 9 must name the URLs in the same order as ids.
        assertEquals(10, logged.size());
        for (int i = 0; i < 9; i++) {
            assertTrue(logged.get(i + 1).contains(urls[i]));
        }
    }

    @Test
    public void communityButtonOpensTheCommunityLink() {
        click(activity.findViewById(R.id.button_drawer_community));
        installBrowser();
        click(screen().I.findViewById(R.id.button_community_joinserver));
        assertEquals(((CommunityFragment) screen()).discordUrl, nextUrl());
    }

    @Test
    public void moreLinkButtonsOpenTheirUrls() {
        click(activity.findViewById(R.id.button_drawer_more));
        installBrowser();
        // Every child of the screen's root view is one link button. They are clicked in layout
        // order, and the order of the URLs opened must match the list below.
        ViewGroup links = (ViewGroup) screen().I;
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < links.getChildCount(); i++) {
            click(links.getChildAt(i));
            opened.add(nextUrl());
        }
        // New fragments are built here only to read their URL fields. They are never attached.
        SpecialCategoriesFragment special = new SpecialCategoriesFragment();
        assertEquals(Arrays.asList(special.websiteUrl, special.patreonUrl, special.discordUrl,
                new AboutFragment().aboutUrl), opened);
    }

    @Test
    public void toolbarMenusOpenFavoritesAndTheExclusivePrompts() throws Exception {
        click(tileButton(screen(), R.id.category1));
        favoritesLoaded();
        // On a category screen the navigation button does not open the drawer, which stays hidden.
        navigationButton().performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.drawer).getVisibility());
        menuItem();
        assertTrue(screen() instanceof FavoriteFragment);
        // The favorites screen leaves the toolbar menu empty. Returning to the category screen
        // brings its single item back.
        assertEquals(0, activity.toolbar.getMenu().size());
        back();
        assertTrue(screen() instanceof CategoryFragment);
        assertEquals(1, activity.toolbar.getMenu().size());
        back();
        assertTrue(screen() instanceof HomepageFragment);
        // Back on the homepage, the drawer is unlocked again.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, activity.drawerLayout.getDrawerLockMode(Gravity.START));

        click(activity.findViewById(R.id.button_drawer_exclusive));
        assertTrue(screen() instanceof RewardedAdFragment);
        menuItem();
        RewardedPromptsFragment prompts = (RewardedPromptsFragment) screen();
        // One row per full group of six pending prompts, plus a final "more coming soon" row. With
        // the sample's 13 prompts, 13 / 6 = 2, so three rows are expected.
        int groups = ((FireBaseDB) activity.getApplication()).pendingPrompts.size() / 6;
        List<String> rows = texts(prompts.I, R.id.rewaded_prompt_item_textview);
        assertTrue(groups > 0);
        assertEquals(groups + 1, rows.size());
        assertEquals(activity.getString(R.string.text_exclusiveprompts_morecomingsoon), rows.get(groups));
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(View view) {
        view.performClick();
        idle();
    }

    void back() {
        activity.onBackPressed();
        idle();
    }

    Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Triggers the toolbar's first menu item, then idles so the screen it opens has been
     * committed.
     */
    void menuItem() {
        Menu menu = activity.toolbar.getMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        idle();
    }

    /**
     * Returns the toolbar's first ImageButton child, which is the one these tests use as the
     * navigation button.
     */
    View navigationButton() {
        for (int i = 0; ; i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                return activity.toolbar.getChildAt(i);
            }
        }
    }

    static View tileButton(Fragment parent, int tile) {
        // Returns the category_button inside the tile with this id on the given screen, the same
        // button a user taps.
        return parent.p().findFragmentById(tile).I.findViewById(R.id.category_button);
    }

    /**
     * Tags of the visible swatch buttons in order. Hidden buttons are skipped, so the list size is
     * the number of colours shown.
     */
    static List<Object> shownTags(ColorsFragment colors) {
        List<Object> tags = new ArrayList<>();
        for (Button button : colors.buttons) {
            if (button.getVisibility() == View.VISIBLE) {
                tags.add(button.getTag());
            }
        }
        return tags;
    }

    /** Every view under root with this id, in layout order. */
    static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        // Checks the root before its children, so matches come out in depth-first layout order.
        // That is what lets tests pick list rows by index.
        if (root.getId() == id) {
            found.add(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) root).getChildAt(i), id));
        }
        return found;
    }

    /**
     * Every match is cast to TextView, so the id must belong to text views only.
     */
    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root, id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /** Waits for the category screen's background load of the favorites to reach the UI. */
    void favoritesLoaded() throws InterruptedException {
        waitFor(() -> ((CategoryFragment) screen()).favoriteButton != null);
    }

    void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Waits up to 200 × 10 ms, idling after each sleep so work posted from other threads
        // reaches the UI. The final assert turns a timeout into a test failure.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    String nextUrl() {
        // getNextStartedActivity removes the intent it returns, so each call reads the next URL
        // opened, or null when no activity was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getDataString();
    }

    /** Registers an app that opens https links. */
    static void installBrowser() {
        // Adds an activity with a VIEW, DEFAULT, https filter, so view intents for https links
        // resolve and get recorded as started activities.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browse");
        pm.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        pm.addIntentFilterForActivity(browser, filter);
    }
}
