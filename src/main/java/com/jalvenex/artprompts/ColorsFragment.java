/*
 * Shows a palette of three to five random opaque colors on five buttons. onViewCreated collects
 * the five color buttons and gives each a ColorsClickListener with 1. It gives the new-colors
 * button one with 0, then draws the first palette. randomizeColors shows the first few buttons and
 * hides the rest, then tints each shown button and stores its color in the button's tag.
 */
package com.jalvenex.artprompts;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Random;

import app.billing.ColorsClickListener;

public class ColorsFragment extends Fragment {

    public TextView hexText;

    public ArrayList<Button> buttons;
    /**
     * Always the first howMany entries of buttons, in the same order.
     */
    public ArrayList<Button> selectedButtons;

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_colors, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {

        buttons = new ArrayList<>();
        selectedButtons = new ArrayList<>();

        // The order matters, because randomizeColors shows buttons from the start of this list.
        buttons.add(I.findViewById(R.id.button_colors_color1));
        buttons.add(I.findViewById(R.id.button_colors_color2));
        buttons.add(I.findViewById(R.id.button_colors_color3));
        buttons.add(I.findViewById(R.id.button_colors_color4));
        buttons.add(I.findViewById(R.id.button_colors_color5));

        (I.findViewById(R.id.button_colors_newcolors)).setOnClickListener(new ColorsClickListener(this, 0));

        for(Button b : buttons) {
            b.setOnClickListener(new ColorsClickListener(this, 1));
        }

        hexText = I.findViewById(R.id.textview_colors_taptoseehex);

        randomizeColors();

    }

    public void randomizeColors() {

        int a, r, g, b;

        Random ran = new Random();

        // nextInt(3) gives 0 to 2, so there are 3, 4 or 5 colors, within the five buttons.
        int howMany = ran.nextInt(3) + 3;

        selectedButtons.clear();

        for(int i = 0; i < howMany; i++) {
            selectedButtons.add(buttons.get(i));
        }

        for(Button button : buttons) {
            if(!(selectedButtons.contains(button))) {
                button.setVisibility(View.GONE);
            } else {
                button.setVisibility(View.VISIBLE);
            }
        }

        for(int i = 0; i < selectedButtons.size(); i++) {

            Random rand = new Random();

            a  = 255;
            // nextInt(256) gives 0 to 255 inclusive for each channel.
            r = rand.nextInt(255 + 1);
            g = rand.nextInt(255 + 1);
            b = rand.nextInt(255 + 1);

            int color = Color.argb(a, r, g, b);

            Button button = selectedButtons.get(i);
            button.getBackground().clearColorFilter();
            // mutate keeps this tint from spreading to other views that share the drawable's
            // state; MULTIPLY blends the color into the background.
            button.getBackground().mutate().setColorFilter(color, PorterDuff.Mode.MULTIPLY);

            // The tag keeps the ARGB int of the tint for later reads.
            button.setTag(color);

        }
    }
}
