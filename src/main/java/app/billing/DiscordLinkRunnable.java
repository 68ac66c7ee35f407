/*
 * Packages a single call to the fragment's openLink with its discordUrl as a Runnable, so opening
 * that link can be passed wherever a Runnable is expected.
 */
package app.billing;

import com.jalvenex.artprompts.SpecialCategoriesFragment;

/**
 * Opens one of the links of the special categories fragment.
 *
 */
public class DiscordLinkRunnable implements Runnable {
    public final SpecialCategoriesFragment fragment;

    public DiscordLinkRunnable(SpecialCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // discordUrl is read when the runnable runs, not when it is built.
        fragment.openLink(fragment.discordUrl);
    }
}
