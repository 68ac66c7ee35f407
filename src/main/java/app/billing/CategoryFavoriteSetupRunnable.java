package app.billing;

import android.view.View;

import com.jalvenex.artprompts.CategoryFragment;
import com.jalvenex.artprompts.R;

/**
 * Sets up the favorite button of the category fragment and hides it.
 */
public class CategoryFavoriteSetupRunnable implements Runnable {

    public final CategoryFragment fragment;

    public CategoryFavoriteSetupRunnable(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The screen was left before the favorites finished loading: there is no button to set up.
        if (this.fragment.I == null) {
            return;
        }
        if (this.fragment.favoriteButton == null) {
            // The view is cached on the fragment, so CategoryClickListener reuses it.
            this.fragment.favoriteButton = this.fragment.I.findViewById(R.id.imagebutton_category_favorite);
        }
        // Add the specific listener to the favorite button.
        this.fragment.favoriteButton.setOnClickListener(new CategoryClickListener(this.fragment, 1));
        // The button stays hidden until the first prompt appears. Kind 0 of
        // CategoryClickListener makes it visible.
        this.fragment.favoriteButton.setVisibility(View.GONE);
    }
}
