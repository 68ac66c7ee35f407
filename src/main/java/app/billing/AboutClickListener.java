/*
 * Opens one of the about fragment's profile or site links when a view is clicked. Each listener
 * instance is built for one position, and onClick picks the URL field for that position and passes
 * it to the fragment's openLink.
 */
package app.billing;

import android.view.View;

import com.jalvenex.artprompts.AboutFragment;

/**
 * The class responds to inputs from the fragment.
 *
 */
public final class AboutClickListener implements View.OnClickListener {
    public final AboutFragment aboutFragment;
    public final int position;

    public AboutClickListener(AboutFragment aboutFragment, int position) {
        this.position = position;
        this.aboutFragment = aboutFragment;
    }

    @Override
    public final void onClick(View view) {
        // Positions 0 to 7 each map to one URL field, and any other position, such as 8 or a
        // negative value, falls through to twitterUrl. Each case returns, so one click opens one
        // link.
        switch (this.position) {
            case 0:
                aboutFragment.openLink(aboutFragment.aboutUrl);
                return;
            case 1:
                aboutFragment.openLink(aboutFragment.linkedinUrl);
                return;
            case 2:
                aboutFragment.openLink(aboutFragment.mediumUrl);
                return;
            case 3:
                aboutFragment.openLink(aboutFragment.fiverrUrl);
                return;
            case 4:
                aboutFragment.openLink(aboutFragment.websiteUrl);
                return;
            case 5:
                aboutFragment.openLink(aboutFragment.cardUrl);
                return;
            case 6:
                aboutFragment.openLink(aboutFragment.instagramUrl);
                return;
            case 7:
                aboutFragment.openLink(aboutFragment.artstationUrl);
                return;
            default:
                aboutFragment.openLink(aboutFragment.twitterUrl);
        }
    }
}
