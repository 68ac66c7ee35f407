package app.billing;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Button;

import com.jalvenex.artprompts.ColorsFragment;
import com.jalvenex.artprompts.R;

import java.util.Objects;

/**
 * The class responds to inputs from the fragment.
 *
 */
public final class ColorsClickListener implements View.OnClickListener {
    public final ColorsFragment colorsFragment;
    public final int position;

    /**
     * Position 0 randomizes the colors. Any other value copies the clicked button's color.
     */
    public ColorsClickListener(ColorsFragment colorsFragment, int position) {
        this.position = position;
        this.colorsFragment = colorsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0:
                this.colorsFragment.randomizeColors();
                return;
            default:
                ColorsFragment colorFragment2 = this.colorsFragment;
                Objects.requireNonNull(colorFragment2);
                // The tag must be an Integer color. The mask drops alpha and keeps 24 bits, e.g.
                // 0xFF3366CC becomes #3366cc.
                String format = String.format("#%06X", Integer.valueOf(((Integer) ((Button) view).getTag()).intValue() & 16777215)).toLowerCase();
                colorFragment2.hexText.setText(colorFragment2.y().getString(R.string.text_colors_taptoseehex) + "\n\n" + colorFragment2.y().getString(R.string.text_color_copiedcolor) + " " + format);
                ((ClipboardManager) colorFragment2.q().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Color", format));
        }
    }
}
