package app.billing;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.jalvenex.artprompts.CategoryFragment;
import com.jalvenex.artprompts.FavoriteFragment;
import com.jalvenex.artprompts.FireBaseDB;
import com.jalvenex.artprompts.MainActivity;
import com.jalvenex.artprompts.RewardedAdFragment;
import com.jalvenex.artprompts.RewardedPromptsFragment;

/**
 * Toolbar listener shared by the category and rewarded ad fragments.
 *
 */
public final class ToolbarMenuListener implements Toolbar.f_2 {

    /**
     * kind records which constructor ran: 0 for CategoryFragment, 1 for RewardedAdFragment.
     * fragment must be cast to that type.
     */
    public final int kind;
    public final Object fragment;

    /**
     * @see CategoryFragment
     * @param fragment The category fragment.
     */
    public ToolbarMenuListener(CategoryFragment fragment) {
        this.kind = 0;
        this.fragment = fragment;
    }

    /**
     * @see RewardedAdFragment
     * @param fragment The rewarded fragment.
     */
    public ToolbarMenuListener(RewardedAdFragment fragment) {
        this.kind = 1;
        this.fragment = fragment;
    }

    /**
     * The category screen's item opens the favorites; the rewarded screen's opens the exclusive
     * prompts (FireBaseDB.pendingPrompts), titled with the item.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        MainActivity activity = (MainActivity) ((Fragment) fragment).l();
        Fragment screen = new FavoriteFragment();
        if (kind == 1) {
            screen = new RewardedPromptsFragment();
            screen.j = new Bundle();
            screen.j.putStringArrayList("prompts", ((FireBaseDB) activity.getApplication()).pendingPrompts);
        }
        activity.show(screen, item.getTitle());
        return true;
    }
}
