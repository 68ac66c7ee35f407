/*
 * Handles the two buttons of the category screen: one draws a random prompt and shows it, the
 * other adds or removes the shown prompt from favorites. Favorite state is kept in two places, the
 * fragment's in-memory favoritePrompts set and the fav_prompts table of favoriteDatabase. Both
 * toggle paths update the set, the table, the button tint and a toast together, and the new-prompt
 * path reads the set only to choose the tint.
 */
package app.billing;

import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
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
    public final int kind;

    /**
     * Kind 0 shows a new random prompt. Any other value toggles the shown prompt as a favorite.
     */
    public CategoryClickListener(CategoryFragment categoryFragment, int kind) {
        this.kind = kind;
        this.categoryFragment = categoryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The loaded flag makes the button lookup and reveal happen once, so later clicks
                // go straight to drawing a prompt.
                if (!categoryFragment.loaded) {
                    if (categoryFragment.favoriteButton == null) {
                        categoryFragment.favoriteButton = categoryFragment.I.findViewById(R.id.imagebutton_category_favorite);
                    }
                    categoryFragment.favoriteButton.setVisibility(View.VISIBLE);
                    categoryFragment.loaded = true;
                }
                TextView promptView = categoryFragment.I.findViewById(R.id.prompt_text);
                String prompt = categoryFragment.pickRandomPrompt();

                // The tint shows whether the new prompt is already a favorite: titleColor if it
                // is, textColor if not. The set is keyed by the quote-doubled form.
                if (!categoryFragment.favoritePrompts.contains(prompt.replaceAll("'", "''"))) {
                    categoryFragment.favoriteButton.setColorFilter(categoryFragment.getResources().getColor(R.color.textColor), PorterDuff.Mode.SRC_ATOP);
                } else {
                    categoryFragment.favoriteButton.setColorFilter(categoryFragment.getResources().getColor(R.color.titleColor), PorterDuff.Mode.SRC_ATOP);
                }

                // This event logs the raw prompt, while the favorite events below log the
                // quote-doubled form.
                categoryFragment.logPromptEvent("displayed_new_prompt", prompt);
                promptView.setText(prompt);
                return;
            default:
                Objects.requireNonNull(categoryFragment);
                Log.i("FAV", "Clicked the favorite button.");
                // The prompt is read back from the text view, so the toggle acts on whatever text
                // the new-prompt path last set there.
                String promptText = ((TextView) categoryFragment.I.findViewById(R.id.prompt_text)).getText().toString();
                // Each single quote is doubled to match the keys in favoritePrompts, so it's
                // becomes it''s. The SQL statements still bind the original text as a parameter.
                String prompt_replaced = promptText.replaceAll("'", "''");

                // Present means unfavorite and absent means favorite. The set, the table row, the
                // tint and the toast change together so they stay in step.
                if ((!categoryFragment.favoritePrompts.contains(prompt_replaced))) {

                    categoryFragment.favoritePrompts.add(prompt_replaced);
                    categoryFragment.favoriteDatabase.execSQL("INSERT INTO fav_prompts (prompt) VALUES (?)", new Object[]{promptText});
                    categoryFragment.favoriteButton.setColorFilter(categoryFragment.getResources().getColor(R.color.titleColor), PorterDuff.Mode.SRC_ATOP);
                    categoryFragment.logPromptEvent("favorited_prompt", prompt_replaced);
                    Toast.makeText(categoryFragment.q(), categoryFragment.getResources().getString(R.string.toast_category_favoritedprompt), Toast.LENGTH_SHORT).show();
                } else {
                    categoryFragment.favoritePrompts.remove(prompt_replaced);
                    categoryFragment.favoriteDatabase.execSQL("DELETE FROM fav_prompts WHERE prompt = ?", new Object[]{promptText});
                    categoryFragment.favoriteButton.setColorFilter(categoryFragment.getResources().getColor(R.color.textColor), PorterDuff.Mode.SRC_ATOP);
                    categoryFragment.logPromptEvent("unfavorited_prompt", prompt_replaced);
                    Toast.makeText(categoryFragment.q(), categoryFragment.getResources().getString(R.string.toast_category_unfavoritedprompt), Toast.LENGTH_SHORT).show();
                }
        }
    }

}
