/*
 * Runs two steps on the favorites fragment in order: a call through its recycler view's adapter,
 * then updateEmptyView, so the empty view is updated after the adapter call.
 */
package app.billing;

import com.jalvenex.artprompts.FavoriteFragment;

/**
 * Refreshes the favorites list of the fragment.
 */
public class FavoriteRefreshRunnable implements Runnable {

    public final FavoriteFragment fragment;

    public FavoriteRefreshRunnable(FavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.recyclerView.getAdapter().a.b();
        this.fragment.updateEmptyView();
    }
}
