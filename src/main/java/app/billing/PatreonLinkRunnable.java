/*
 * Packages a single call to the fragment's openLink with its patreonUrl as a Runnable, so opening
 * that link can be passed wherever a Runnable is expected; nothing is checked first.
 */
package app.billing;

import com.jalvenex.artprompts.SpecialCategoriesFragment;

/**
 * Opens one of the links of the special categories fragment.
 *
 */
public class PatreonLinkRunnable implements Runnable {
    public final SpecialCategoriesFragment fragment;

    public PatreonLinkRunnable(SpecialCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // patreonUrl is read when the runnable runs, so any later change to the field is used.
        fragment.openLink(fragment.patreonUrl);
    }
}
