/*
 * Shows the community screen, inflating its layout and attaching a MainClickListener built around
 * this fragment to the join-server button.
 */
package com.jalvenex.artprompts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.billing.MainClickListener;

public class CommunityFragment extends Fragment {

    public String discordUrl = "https://sketchbook.example/discord-server/";

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_community, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        (I.findViewById(R.id.button_community_joinserver)).setOnClickListener(new MainClickListener(CommunityFragment.this));
    }

}
