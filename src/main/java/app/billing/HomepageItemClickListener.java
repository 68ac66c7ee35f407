/*
 * Opens the category whose title and subtitle were captured when the listener was built, by
 * passing them to the activity's openCategory, then closes the popup window.
 */
package app.billing;

import android.view.View;
import android.widget.PopupWindow;

import com.jalvenex.artprompts.HomepageFragment;
import com.jalvenex.artprompts.MainActivity;

/**
 * Opens the chosen category and dismisses the popup window.
 */
public class HomepageItemClickListener implements View.OnClickListener {

    public final HomepageFragment fragment;
    public final String title;
    public final String subtitle;
    public final PopupWindow window;

    public HomepageItemClickListener(HomepageFragment fragment, String title, String subtitle, PopupWindow window) {
        this.fragment = fragment;
        this.title = title;
        this.subtitle = subtitle;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        // The result of l() is cast to MainActivity. Anything else throws ClassCastException here,
        // before the popup is dismissed.
        MainActivity activity = ((MainActivity) fragment.l());
        activity.openCategory(this.title, this.subtitle);
        this.window.dismiss();
    }
}
