/*
 * Gives the category screen a completion callback that does nothing; the constructor accepts the
 * fragment but keeps no reference to it.
 */
package app.billing;

import com.jalvenex.artprompts.CategoryFragment;

/**
 * Completion listener that ignores the reported result.
 *
 */
public class CategoryAdsInitListener implements p2.c_2 {
    public CategoryAdsInitListener(CategoryFragment categoryFragment) {}

    /**
     * The result is discarded, and nothing happens on success or failure.
     */
    @Override
    public void a(p2.b_2 result) {}
}
