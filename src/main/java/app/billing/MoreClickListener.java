/*
 * Forwards every click to MoreFragment.onLinkClick; mode is stored, but the switch has only a
 * default branch, so each mode value takes the same path.
 */
package app.billing;

import android.view.View;

import com.jalvenex.artprompts.MoreFragment;

public final class MoreClickListener implements View.OnClickListener
{
    public final int mode;
    public final MoreFragment fragment;

    public MoreClickListener(final MoreFragment fragment, final int mode)
    {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            default: fragment.onLinkClick(view);
        }
    }
}
