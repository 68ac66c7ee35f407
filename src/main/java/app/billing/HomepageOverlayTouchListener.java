/*
 * Closes the given popup window on any touch of the view it is attached to, whatever the motion
 * event.
 */
package app.billing;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.jalvenex.artprompts.HomepageFragment;

/**
 * Dismisses the popup window when touched.
 *
 */
public class HomepageOverlayTouchListener implements View.OnTouchListener {
    public final PopupWindow window;

    public HomepageOverlayTouchListener(HomepageFragment fragment, PopupWindow window) {
        this.window = window;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        window.dismiss();
        // Returning true consumes the touch, so the event goes no further.
        return true;
    }
}
