/*
 * Handles clicks on the colors screen. Kind 0 asks the fragment to randomize its colors, and any
 * other kind shows the clicked view's color as hex and copies it to the clipboard. The color is
 * read from the view's tag, which must hold an Integer.
 */
package app.billing;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.jalvenex.artprompts.ColorsFragment;
import com.jalvenex.artprompts.R;

import java.util.Objects;

/**
 * The class responds to inputs from the fragment.
 *
 */
public final class ColorsClickListener implements View.OnClickListener {
    public final ColorsFragment colorsFragment;
    public final int kind;

    /**
     * Kind 0 randomizes the colors. Any other value copies the clicked button's color.
     */
    public ColorsClickListener(ColorsFragment colorsFragment, int kind) {
        this.kind = kind;
        this.colorsFragment = colorsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.colorsFragment.randomizeColors();
                return;
            default:
                Objects.requireNonNull(colorsFragment);
                // Masking with 16777215 keeps the low 24 bits and drops alpha, so a tag of
                // 0xFF3366CC gives #3366CC, then #3366cc after lowercasing. This same string is
                // shown and copied.
                String hex = String.format("#%06X", (Integer) view.getTag() & 16777215).toLowerCase();
                colorsFragment.hexText.setText(colorsFragment.getResources().getString(R.string.text_colors_taptoseehex) + "\n\n" + colorsFragment.getResources().getString(R.string.text_color_copiedcolor) + " " + hex);
                ((ClipboardManager) colorsFragment.q().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Color", hex));
        }
    }
}
