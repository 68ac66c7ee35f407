/*
 * Dismisses the popup window on any touch of the view it listens to and returns true, which
 * consumes the event so the view's own touch handling is skipped.
 */
package app.billing;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.jalvenex.artprompts.SpecialCategoriesFragment;

/**
 * Dismisses the popup window when touched.
 */
public class SpecialCategoriesPopupTouchListener implements View.OnTouchListener {
    public final PopupWindow window;

    public SpecialCategoriesPopupTouchListener(SpecialCategoriesFragment fragment, PopupWindow window) {
        this.window = window;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        window.dismiss();
        return true;
    }
}
