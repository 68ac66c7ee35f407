/*
 * Runs every screen as a fragment swapped into one container by show, which pushes the old toolbar
 * title onto titles so that onBackPressed can restore it before the back stack pops. Drawer
 * buttons, homepage actions and category picks all go through show. Homepage actions and category
 * picks also lock the drawer closed, and the navigation icon checks that lock before opening it.
 */
package com.jalvenex.artprompts;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.g_2;

import java.util.ArrayList;

/**
 * Hosts every screen: a toolbar over one fragment container, and a drawer with a button for each
 * screen that nothing else reaches. The homepage shows first; Back returns to the previous screen.
 */
public class MainActivity extends g_2 implements View.OnClickListener {
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    /** Toolbar titles of the screens on the back stack, newest last. */
    public ArrayList<CharSequence> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        toolbar.setTitle(R.string.app_name);
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        // The navigation icon opens the drawer unless the current screen locked it closed.
        toolbar.setNavigationOnClickListener(v -> {
            if (drawerLayout.getDrawerLockMode(Gravity.START) != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
        ViewGroup drawer = findViewById(R.id.drawer);
        // Every direct child of the drawer gets this activity as its click listener, so any view
        // placed there is handled by onClick.
        for (int i = 0; i < drawer.getChildCount(); i++) {
            drawer.getChildAt(i).setOnClickListener(this);
        }
        // The first homepage is placed with false, unlike show's true, and no title is pushed, so
        // titles holds one entry per screen opened through show.
        getSupportFragmentManager().replace(R.id.fragment_container, new HomepageFragment(), false);
    }

    /** A drawer button: closes the drawer and opens its screen. */
    @Override
    public void onClick(View button) {
        drawerLayout.closeDrawer(Gravity.START);
        int id = button.getId();
        if (id == R.id.button_drawer_home) {
            show(new HomepageFragment(), getString(R.string.app_name));
        } else {
            // The conditions are tried in order, and any id not listed opens MoreFragment. The
            // title is the clicked view's own text, so every drawer child other than home must be
            // a Button for the cast to hold.
            show(id == R.id.button_drawer_favorites ? new FavoriteFragment()
                    : id == R.id.button_drawer_exclusive ? new RewardedAdFragment()
                    : id == R.id.button_drawer_suggest ? new SuggestFragment()
                    : id == R.id.button_drawer_community ? new CommunityFragment()
                    : id == R.id.button_drawer_about ? new AboutFragment()
                    : new MoreFragment(), ((Button) button).getText());
        }
    }

    /** Opens the screen a homepage action leads to, with the drawer locked closed there. */
    public void navigate(int actionId, Bundle args) {
        // Only the colors action is matched by id; every other action id opens
        // SpecialCategoriesFragment.
        boolean colors = actionId == R.id.action_homepageFragment_to_colorsFragment;
        Fragment fragment = colors ? new ColorsFragment() : new SpecialCategoriesFragment();
        fragment.j = args;
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        show(fragment, getString(colors ? R.string.category_colors : R.string.title_specialcategories));
    }

    /** Opens the prompts of a category, titled with its display name, with the drawer locked closed. */
    public void openCategory(String categoryCode, String title) {
        Bundle args = new Bundle();
        args.putString("categoryCode", categoryCode);
        CategoryFragment fragment = new CategoryFragment();
        fragment.j = args;
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        show(fragment, title);
    }

    /** Replaces the current screen with fragment, keeping the current one for Back. */
    public void show(Fragment fragment, CharSequence title) {
        // The current title is saved before the new one is set; swapping these two lines would
        // push the new title, and Back would restore the wrong one.
        titles.add(toolbar.getTitle());
        toolbar.setTitle(title);
        getSupportFragmentManager().replace(R.id.fragment_container, fragment, true);
    }

    @Override
    public void onBackPressed() {
        // With no saved title, as on the first homepage, the title is left unchanged and only the
        // default Back handling runs.
        if (!titles.isEmpty()) {
            toolbar.setTitle(titles.remove(titles.size() - 1));
        }
        super.onBackPressed();
    }
}
