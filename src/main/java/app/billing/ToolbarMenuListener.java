package app.billing;

import androidx.appcompat.widget.Toolbar;

import com.jalvenex.artprompts.CategoryFragment;
import com.jalvenex.artprompts.RewardedAdFragment;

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
}
