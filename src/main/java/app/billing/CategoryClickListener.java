package app.billing;

import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvenex.artprompts.CategoryFragment;
import com.jalvenex.artprompts.R;

import java.util.Objects;

/**
 * The class responds to inputs from the fragment.
 *
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryFragment categoryFragment;
    public final int position;

    /**
     * Position 0 shows a new random prompt. Any other value toggles the shown prompt as a
     * favorite.
     */
    public CategoryClickListener(CategoryFragment categoryFragment, int position) {
        this.position = position;
        this.categoryFragment = categoryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0:
                CategoryFragment categoryFragment = this.categoryFragment;
                // The favorite button stays hidden until the first prompt appears. loaded makes
                // sure it is shown only once.
                if (!categoryFragment.loaded) {
                    // The lookup is cached on the fragment, so later clicks reuse the same view.
                    if (categoryFragment.imageView == null) {
                        categoryFragment.imageView = (ImageView) categoryFragment.I.findViewById(R.id.imagebutton_category_favorite);
                    }
                    categoryFragment.imageView.setVisibility(View.VISIBLE);
                    categoryFragment.loaded = true;
                }
                TextView view2 = (TextView) categoryFragment.I.findViewById(R.id.prompt_text);
                String prompt = categoryFragment.pickRandomPrompt();

                // The tint shows whether the new prompt is already a favorite: titleColor if it
                // is, textColor if not. The set is keyed by the quote-doubled form.
                if (!categoryFragment.favoritePrompts.contains(prompt.replaceAll("'", "''"))) {
                    categoryFragment.imageView.setColorFilter(categoryFragment.y().getColor(R.color.textColor), PorterDuff.Mode.SRC_ATOP);
                } else {
                    categoryFragment.imageView.setColorFilter(categoryFragment.y().getColor(R.color.titleColor), PorterDuff.Mode.SRC_ATOP);
                }

                categoryFragment.logPromptEvent("displayed_new_prompt", prompt);
                view2.setText(prompt);
                return;
            default:
                CategoryFragment categoryFragment2 = this.categoryFragment;
                Objects.requireNonNull(categoryFragment2);
                Log.i("FAV", "Clicked the favorite button.");
                String promptText = ((TextView) categoryFragment2.I.findViewById(R.id.prompt_text)).getText().toString();
                // Single quotes are doubled before the lookup, so "it's" becomes "it''s".
                // favoritePrompts is keyed by this form.
                String prompt_replaced = promptText.replaceAll("'", "''");

                // The set, the stored row, the tint, the logged event and the toast all switch
                // together.
                if ((!categoryFragment2.favoritePrompts.contains(prompt_replaced))) {

                    categoryFragment2.favoritePrompts.add(prompt_replaced);
                    categoryFragment2.favoriteDatabase.execSQL("INSERT INTO fav_prompts (prompt) VALUES (?)", new Object[]{promptText});
                    categoryFragment2.imageView.setColorFilter(categoryFragment2.y().getColor(R.color.titleColor), PorterDuff.Mode.SRC_ATOP);
                    categoryFragment2.logPromptEvent("favorited_prompt", prompt_replaced);
                    Toast.makeText(categoryFragment2.q(), categoryFragment2.y().getString(R.string.toast_category_favoritedprompt), Toast.LENGTH_SHORT).show();
                } else {
                    categoryFragment2.favoritePrompts.remove(prompt_replaced);
                    // This deletes every row matching the prompt, so duplicate rows are removed
                    // too.
                    categoryFragment2.favoriteDatabase.execSQL("DELETE FROM fav_prompts WHERE prompt = ?", new Object[]{promptText});
                    categoryFragment2.imageView.setColorFilter(categoryFragment2.y().getColor(R.color.textColor), PorterDuff.Mode.SRC_ATOP);
                    categoryFragment2.logPromptEvent("unfavorited_prompt", prompt_replaced);
                    Toast.makeText(categoryFragment2.q(), categoryFragment2.y().getString(R.string.toast_category_unfavoritedprompt), Toast.LENGTH_SHORT).show();
                }
        }
    }

}
