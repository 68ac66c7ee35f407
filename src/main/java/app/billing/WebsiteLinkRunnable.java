/*
 * A Runnable that asks the special categories fragment to open its websiteUrl through openLink,
 * with no check of the URL beforehand.
 */
package app.billing;

import com.jalvenex.artprompts.SpecialCategoriesFragment;

/**
 * Opens fragment.websiteUrl, read when run rather than when this object is constructed.
 */
public class WebsiteLinkRunnable implements Runnable {
    public final SpecialCategoriesFragment fragment;

    public WebsiteLinkRunnable(final SpecialCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.openLink(fragment.websiteUrl);
    }
}
