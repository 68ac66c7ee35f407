/*
 * Shows an about screen: it inflates fragment_about, crops two profile images to their outlines,
 * makes links in a description clickable, and attaches an AboutClickListener to one button and
 * eight icons, each with its own index. It then obtains the FirebaseAnalytics instance. openLink
 * logs a click_about event carrying the destination, then opens the link in an external view
 * intent if some installed activity can handle it. The string fields hold the destination links.
 */
package com.jalvenex.artprompts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import app.async.BundleFactory;
import app.billing.AboutClickListener;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AboutFragment extends Fragment {

    /**
     * Destination links kept as public mutable strings; any of them can be passed to openLink.
     */
    public String linkedinUrl = "https://www.linkedin.com/in/alex-example/";
    public String mediumUrl = "https://medium.com/@AlexExample";
    public String fiverrUrl = "https://www.fiverr.com/alex_example";
    public String websiteUrl = "https://developer.example/";

    public String cardUrl = "https://sam-example.carrd.co/";
    public String instagramUrl = "https://www.instagram.com/sam.example/";
    public String artstationUrl = "https://www.artstation.com/samexample";
    public String twitterUrl = "https://twitter.com/SamExample";

    public String aboutUrl = "https://app.example/about/";

    /**
     * Assigned at the end of onViewCreated, and openLink calls logEvent on it, so openLink needs
     * onViewCreated to have run first.
     */
    public FirebaseAnalytics analytics;

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // setClipToOutline crops each image to its view outline instead of drawing its full
        // rectangle.
        I.findViewById(R.id.imageview_about_tadeasprofile).setClipToOutline(true);
        I.findViewById(R.id.imageview_about_martyprofile).setClipToOutline(true);

        TextView mDeveloperDescription = I.findViewById(R.id.textview_about_tadeasdescription);
        // Without LinkMovementMethod, link spans in this text render but do nothing when tapped.
        mDeveloperDescription.setMovementMethod(LinkMovementMethod.getInstance());

        Button mAboutAboutButton = I.findViewById(R.id.button_about_aboutartprompts);
        // Each listener gets this fragment and a distinct index: 0 for the button, 1 through 8 for
        // the icons in the order below.
        mAboutAboutButton.setOnClickListener(new AboutClickListener(this, 0));

        AppCompatImageView mDeveloperLinkedin = I.findViewById(R.id.imageview_about_tadeaslinkedin);
        mDeveloperLinkedin.setOnClickListener(new AboutClickListener(this, 1));

        AppCompatImageView mDeveloperMedium = I.findViewById(R.id.imageview_about_tadeasmedium);
        mDeveloperMedium.setOnClickListener(new AboutClickListener(this, 2));

        AppCompatImageView mDeveloperFiverr = I.findViewById(R.id.imageview_about_tadeasfiverr);
        mDeveloperFiverr.setOnClickListener(new AboutClickListener(this, 3));

        AppCompatImageView mDeveloperWebsite = I.findViewById(R.id.imageview_about_tadeaswebsite);
        mDeveloperWebsite.setOnClickListener(new AboutClickListener(this, 4));

        AppCompatImageView mArtistCarrd = I.findViewById(R.id.imageview_about_martycarrd);
        mArtistCarrd.setOnClickListener(new AboutClickListener(this, 5));

        AppCompatImageView mArtistInstagram = I.findViewById(R.id.imageview_about_martyinstagram);
        mArtistInstagram.setOnClickListener(new AboutClickListener(this, 6));

        AppCompatImageView mArtistArtstation = I.findViewById(R.id.imageview_about_martyartstation);
        mArtistArtstation.setOnClickListener(new AboutClickListener(this, 7));

        AppCompatImageView mArtistTwitter = I.findViewById(R.id.imageview_about_martytwitter);
        mArtistTwitter.setOnClickListener(new AboutClickListener(this, 8));

        analytics = FirebaseAnalytics.getInstance(q());
    }

    public void openLink(String link) {
        // The event is logged before the resolve check, so it is recorded even when no app can
        // open the link.
        Bundle analyticsBundle = BundleFactory.create("destination", link);
        analytics.logEvent("click_about", analyticsBundle);
        Uri webpage = Uri.parse(link);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // resolveActivity returns null when nothing can handle the intent; skipping startActivity
        // then avoids an ActivityNotFoundException.
        if (intent.resolveActivity(q().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

}
