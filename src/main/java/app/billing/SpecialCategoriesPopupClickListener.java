/*
 * Runs the supplied action and then dismisses the popup, so the action runs while the popup is
 * still showing. If the action throws, the popup stays open.
 */
package app.billing;

import android.view.View;
import android.widget.PopupWindow;

import com.jalvenex.artprompts.SpecialCategoriesFragment;

/**
 * Runs the given action and dismisses the popup window.
 */
public class SpecialCategoriesPopupClickListener implements View.OnClickListener {

    public final Runnable action;
    public final PopupWindow window;

    public SpecialCategoriesPopupClickListener(SpecialCategoriesFragment fragment, Runnable action, PopupWindow window) {
        this.action = action;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        this.action.run();
        this.window.dismiss();
    }
}
