/*
 * Shows a column of link buttons from fragment_more. Once the view exists, each child of the root
 * gets a MoreClickListener carrying its position. onLinkClick opens the URL stored in a button's
 * tag with an ACTION_VIEW intent.
 */
package com.jalvenex.artprompts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.billing.MoreClickListener;

/**
 * A list of link buttons. Each button's tag holds the URL it opens.
 */
public class MoreFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ViewGroup links = (ViewGroup) I;
        for (int i = 0; i < links.getChildCount(); i++) {
            links.getChildAt(i).setOnClickListener(new MoreClickListener(this, i));
        }
    }

    /** Opens the clicked button's URL when some app can open it. */
    public void onLinkClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) view.getTag()));
        // When no installed app handles the URL, the click does nothing, so startActivity is never
        // called with an intent no app can handle.
        if (intent.resolveActivity(q().getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
