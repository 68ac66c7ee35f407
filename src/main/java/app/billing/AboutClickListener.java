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

    /**
     * position picks the link opened on click. 0 to 7 map to fixed fields, and any other value
     * opens twitterUrl.
     */
    public AboutClickListener(AboutFragment aboutFragment, int position) {
        this.position = position;
        switch (position) {
            default:
                this.aboutFragment = aboutFragment;
        }
    }

    @Override
    public final void onClick(View view) {
        // Each position opens one fixed URL field on the fragment.
        switch (this.position) {
            case 0:
                AboutFragment aboutFragment = this.aboutFragment;
                aboutFragment.openLink(aboutFragment.aboutUrl);
                return;
            case 1:
                AboutFragment aboutFragment3 = this.aboutFragment;
                aboutFragment3.openLink(aboutFragment3.linkedinUrl);
                return;
            case 2:
                AboutFragment aboutFragment4 = this.aboutFragment;
                aboutFragment4.openLink(aboutFragment4.mediumUrl);
                return;
            case 3:
                AboutFragment aboutFragment5 = this.aboutFragment;
                aboutFragment5.openLink(aboutFragment5.fiverrUrl);
                return;
            case 4:
                AboutFragment aboutFragment6 = this.aboutFragment;
                aboutFragment6.openLink(aboutFragment6.websiteUrl);
                return;
            case 5:
                AboutFragment aboutFragment7 = this.aboutFragment;
                aboutFragment7.openLink(aboutFragment7.cardUrl);
                return;
            case 6:
                AboutFragment aboutFragment8 = this.aboutFragment;
                aboutFragment8.openLink(aboutFragment8.instagramUrl);
                return;
            case 7:
                AboutFragment aboutFragment9 = this.aboutFragment;
                aboutFragment9.openLink(aboutFragment9.artstationUrl);
                return;
            // This covers 8 and any other value, including negatives.
            default:
                AboutFragment aboutFragment10 = this.aboutFragment;
                aboutFragment10.openLink(aboutFragment10.twitterUrl);
        }
    }
}
