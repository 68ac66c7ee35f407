/*
 * Drives MainActivity under Robolectric against the sample data file and checks what reaches
 * FireBaseDB's lists and the category screen. Each test calls start(), which sets the
 * firestore.data property before the activity is built, then idles the main looper so the loads
 * posted during setup have filled the lists before any assertion. Helpers tap a homepage tile,
 * wait for the category screen's favorites, and press the new-prompt button to read the shown
 * prompt; draw gathers the distinct prompts from many presses. The last test rewrites the data
 * file, calls loadCollection itself and sets the property back to the sample path at the end.
 */
package com.jalvenex.artprompts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The prompt data, the category prompts, the horror warning and favoriting from MainActivity, and
 * FirebaseLoadCallback's rules. The Firestore stand-in's server is stubs/firestore-sample.json.
 */
@RunWith(RobolectricTestRunner.class)
public class PromptDataTest {
    /**
     * Set as the firestore.data property before every activity build, and set back by the load
     * test after it has pointed the property at its own temporary file.
     */
    private static final String SAMPLE = new File("stubs/firestore-sample.json").getAbsolutePath();
    /**
     * The horror prompts the tests expect. With the horror box unticked no draw may show one of
     * them, and the horror popup must lead to one of them.
     */
    private static final Set<String> HORROR = new HashSet<>(Arrays.asList("A doll house with a light on in the attic",
            "A scarecrow that follows your gaze", "A mirror showing the wrong room"));

    private MainActivity activity;

    /**
     * The property has to be set before buildActivity, because setup() starts the collection
     * loads. The cast works because the application object is FireBaseDB, and the test reads its
     * lists directly.
     */
    private FireBaseDB start() {
        System.setProperty("firestore.data", SAMPLE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without this idle, the load results are still queued on the main looper and every list
        // would be empty.
        idle();
        return (FireBaseDB) activity.getApplication();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a homepage tile's button the way a user would. */
    private void tap(int tileId) {
        // A tile holds its own category_button. Clicking the tile's root would not open the
        // category.
        activity.findViewById(tileId).findViewById(R.id.category_button).performClick();
        idle();
    }

    /**
     * Returns the fragment even if the wait of up to 100 × 20 ms runs out. A caller that then
     * reads favoriteButton can still see null.
     */
    private CategoryFragment category() throws InterruptedException {
        CategoryFragment fragment = (CategoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The favorites load on a thread, then set up the favorite button on the UI thread.
        for (int i = 0; i < 100 && fragment.favoriteButton == null; i++) {
            Thread.sleep(20);
            idle();
        }
        return fragment;
    }

    /**
     * Reads the text right after the click with no idle. The tests rely on the prompt text being
     * set during the click itself.
     */
    private String newPrompt() {
        activity.findViewById(R.id.button_newprompt).performClick();
        return ((TextView) activity.findViewById(R.id.prompt_text)).getText().toString();
    }

    /**
     * Returns a set, so 20 presses that repeat the same three prompts give a set of at most three
     * strings.
     */
    private Set<String> draw(int times) {
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < times; i++) shown.add(newPrompt());
        return shown;
    }

    @Test
    public void startLoadsTheThreeCollections() {
        FireBaseDB db = start();
        // prompts and promptCategories are parallel lists, so their sizes must match: 19 and 19.
        assertEquals(19, db.prompts.size());
        assertEquals(19, db.promptCategories.size());
        assertEquals(4, db.mythPrompts.size());
        // The sample's rewarded entries hold 13 prompts in all, once the "^"-joined values are
        // split.
        assertEquals(13, db.pendingPrompts.size());
        assertTrue(db.prompts.contains("A fox curled up in a teacup"));
    }

    @Test
    @Config(qualifiers = "fr")
    public void frenchLocaleLoadsTheFrCollections() {
        FireBaseDB db = start();
        // The fr qualifier makes the load read the French collections, so the English prompts are
        // not present. The list holds the six French prompts in document order.
        assertEquals(Arrays.asList("Une boulangère au lever du jour", "Un chat endormi sur un piano", "Un phare sous la tempête",
                "Un dragon qui lit un livre", "Une ville sur la lune", "Une poupée qui cligne des yeux"), db.prompts);
        assertEquals(Arrays.asList("Grec", "Égyptien"), db.mythTypes);
        assertEquals(6, db.pendingPrompts.size());
    }

    @Test
    public void categoryShowsPromptsOfItsCategory() throws Exception {
        FireBaseDB db = start();
        tap(R.id.category2);
        category();
        Set<String> people = new HashSet<>(Arrays.asList("An old sailor mending a net at dawn",
                "A child building a kite from newspaper", "A street musician playing in the rain"));
        // Each of the 20 draws must be one of the three People prompts. containsAll on the drawn
        // set fails if any other prompt appears.
        assertTrue(people.containsAll(draw(20)));

        activity.onBackPressed();
        tap(R.id.category1);
        // All Prompts uses the whole list of 19, not just one category.
        assertEquals(19, category().prompts.size());
        // removeAll returns true only if at least one drawn prompt was a horror prompt. So false
        // means none of the 100 draws showed one while the horror box was unticked.
        assertFalse(draw(100).removeAll(HORROR));
        // Ticking the box adds the horror prompts to the pool. A single draw may still miss them,
        // so 300 draws are taken before expecting at least one.
        activity.findViewById(R.id.include_horror_prompts).performClick();
        assertTrue(draw(300).removeAll(HORROR));

        activity.onBackPressed();
        // Opens Mythology through openCategory rather than its tile, and idles so the fragment
        // transaction is done before category() looks it up.
        activity.openCategory(activity.getString(R.string.category_mythology), "Mythology");
        idle();
        category();
        // The shown text for a myth prompt carries its type in parentheses. All four must turn up
        // within 100 draws.
        assertTrue(draw(100).containsAll(Arrays.asList("Thor fishing for the world serpent (Norse)",
                "Anubis weighing a heart (Egyptian)", "Medusa in her garden of statues (Greek)",
                "Quetzalcoatl rising from the sea (Aztec)")));

        activity.onBackPressed();
        // With both lists empty, opening Animals finds no prompts. The new-prompt button then
        // shows the failed-to-load string in place of a prompt.
        db.prompts.clear();
        db.promptCategories.clear();
        tap(R.id.category3);
        category();
        assertEquals(activity.getString(R.string.toast_category_promptsfailedtoload), newPrompt());
    }

    @Test
    public void horrorTileWarnsFirst() throws Exception {
        start();
        tap(R.id.category7);
        // The horror tile opens a warning popup, not the category screen. The fragment check below
        // proves the category did not open yet.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        assertEquals(activity.getString(R.string.horror_popup_text),
                ((TextView) content.findViewById(R.id.category_description)).getText().toString());
        assertFalse(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CategoryFragment);

        // The popup's purchase_category button acts as the confirm. It closes the popup and opens
        // the Horror category.
        content.findViewById(R.id.purchase_category).performClick();
        idle();
        assertFalse(popup.isShowing());
        assertEquals("Horror", category().category);
        assertTrue(HORROR.contains(newPrompt()));
    }

    @Test
    public void favoriteButtonTogglesThePrompt() throws Exception {
        start();
        tap(R.id.category4);
        CategoryFragment fragment = category();
        View favorite = activity.findViewById(R.id.imagebutton_category_favorite);
        // The favorite button stays hidden until a prompt has been shown, because until then there
        // is nothing to favorite.
        assertEquals(View.GONE, favorite.getVisibility());
        String prompt = newPrompt();
        assertEquals(View.VISIBLE, favorite.getVisibility());

        // The first click stores the prompt in the FavPrompts table, tints the button titleColor,
        // shows a toast and logs a favorited_prompt event under "FA" that names the prompt.
        favorite.performClick();
        assertEquals(1, rows(prompt));
        assertEquals(new PorterDuffColorFilter(activity.getColor(R.color.titleColor), PorterDuff.Mode.SRC_ATOP), fragment.favoriteButton.getColorFilter());
        assertEquals(activity.getString(R.string.toast_category_favoritedprompt), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.contains("favorited_prompt") && l.msg.contains(prompt)));

        // The second click on the same prompt undoes all of that: the row is deleted, the tint
        // goes back to textColor and an unfavorited_prompt event is logged.
        favorite.performClick();
        assertEquals(0, rows(prompt));
        assertEquals(new PorterDuffColorFilter(activity.getColor(R.color.textColor), PorterDuff.Mode.SRC_ATOP), fragment.favoriteButton.getColorFilter());
        assertEquals(activity.getString(R.string.toast_category_unfavoritedprompt), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.contains("unfavorited_prompt")));
    }

    /** A quoted favorite keeps its tint when shown again, and after the screen comes back from the favorites. */
    @Test
    public void favoriteWithAQuoteIsKnownAgainAndAfterReturning() throws Exception {
        FireBaseDB db = start();
        // Leaves a single prompt with an apostrophe under People, so every press shows it. That
        // lets the test check the same quoted prompt again.
        db.prompts.clear();
        db.promptCategories.clear();
        db.prompts.add("A witch's hat");
        db.promptCategories.add("People");
        tap(R.id.category2);
        CategoryFragment fragment = category();
        PorterDuffColorFilter favorited = new PorterDuffColorFilter(activity.getColor(R.color.titleColor), PorterDuff.Mode.SRC_ATOP);
        String prompt = newPrompt();
        activity.findViewById(R.id.imagebutton_category_favorite).performClick();
        // Shows the same prompt a second time. The tint must come from the stored favorite, not
        // from the click just made.
        newPrompt();
        assertEquals(favorited, fragment.favoriteButton.getColorFilter());

        Menu menu = activity.toolbar.getMenu();
        // The toolbar's first menu item opens the favorites screen. Going back builds the category
        // screen again, so category() has to wait for its favorites to load once more.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        idle();
        activity.onBackPressed();
        idle();
        fragment = category();
        newPrompt();
        assertEquals(favorited, fragment.favoriteButton.getColorFilter());
        // Clicking again must find and delete the stored row. Zero rows means the quoted text
        // matched on the way back as well.
        activity.findViewById(R.id.imagebutton_category_favorite).performClick();
        assertEquals(0, rows(prompt));
    }

    /** Leaving the category screen before its favorites have loaded crashes neither the load nor the UI. */
    @Test
    public void leavingBeforeTheFavoritesLoadFinishes() throws Exception {
        start();
        tap(R.id.category2);
        activity.onBackPressed();
        // Polls the "FAV" log for up to 100 × 20 ms for a message starting "Finished", without
        // idling, while the load runs off the main thread after the screen is gone.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("FAV").stream().noneMatch(l -> l.msg.startsWith("Finished")); i++) {
            Thread.sleep(20);
        }
        // Runs whatever the finished load posted to the main thread after the fragment had left,
        // so a crash in that step would fail here.
        idle();
        assertTrue(ShadowLog.getLogsForTag("FAV").stream().anyMatch(l -> l.msg.startsWith("Finished")));
    }

    /**
     * Uses a bound parameter, so a prompt such as "A witch's hat" matches with no escaping.
     * Returns the number of stored copies, which is 0 or 1 in these tests.
     */
    private int rows(String prompt) {
        try (SQLiteDatabase db = activity.openOrCreateDatabase("FavPrompts", 0, null);
             Cursor cursor = db.rawQuery("SELECT * FROM fav_prompts WHERE prompt = ?", new String[]{prompt})) {
            return cursor.getCount();
        }
    }

    /** Cache first (empty at first), then the listener; entries split on "^" and paired by index. */
    @Test
    public void loadReadsCacheFirstThenTheListener() throws Exception {
        FireBaseDB db = start();
        File data = File.createTempFile("firestore", ".json");
        // Two prompt entries, "a^b" with "X^Y" and "c" with "Z", split at "^" and paired by index:
        // a–X, b–Y, c–Z. The mythology entry gives m1–T1 and m2–T2. The rewarded entry gives r1,
        // r2 and r3 with no pairing.
        Files.write(data.toPath(), ("{\"prompts\": [{\"prompt\": \"a^b\", \"category\": \"X^Y\"}, {\"prompt\": \"c\", \"category\": \"Z\"}],"
                + " \"mythology\": [{\"prompt\": \"m1^m2\", \"type\": \"T1^T2\"}], \"rewarded\": [{\"prompt\": \"r1^r2^r3\"}]}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("firestore.data", data.getPath());
        db.prompts.clear();
        db.promptCategories.clear();
        db.mythPrompts.clear();
        db.mythTypes.clear();
        // Emptying every list first makes the expected lists below exactly the new file's
        // contents.
        db.pendingPrompts.clear();

        FirebaseFirestore fresh = new FirebaseFirestore();
        db.loadCollection(fresh, 3, "prompts");
        db.loadCollection(fresh, 3, "mythology");
        db.loadCollection(fresh, 3, "rewarded");
        // loadCollection only queues its work. Nothing is added until the main looper is idled.
        assertTrue(db.prompts.isEmpty());
        idle();
        assertEquals(Arrays.asList("a", "b", "c"), db.prompts);
        assertEquals(Arrays.asList("X", "Y", "Z"), db.promptCategories);
        assertEquals(Arrays.asList("m1", "m2"), db.mythPrompts);
        assertEquals(Arrays.asList("T1", "T2"), db.mythTypes);
        assertEquals(Arrays.asList("r1", "r2", "r3"), db.pendingPrompts);

        // With the server gone, a cache read still answers and a listener read fails and adds nothing.
        assertTrue(data.delete());
        db.loadCollection(fresh, 3, "prompts");
        db.loadCollection(fresh, 1, "rewarded");
        idle();
        // The prompts call with 3 appended a, b and c a second time from a source that still
        // answers after the file was deleted. The rewarded call with 1 added nothing, so three
        // pending prompts remain.
        assertEquals(Arrays.asList("a", "b", "c", "a", "b", "c"), db.prompts);
        assertEquals(3, db.pendingPrompts.size());
        // Sets the property back to the sample so later tests in the same JVM read it again.
        System.setProperty("firestore.data", SAMPLE);
    }
}
