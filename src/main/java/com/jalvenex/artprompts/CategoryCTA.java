/*
 * Shows one category button and decides what a tap does from the parent fragment and the category
 * label. When y is a SpecialCategoriesFragment, onClick compares B with category strings and fills
 * a centered premium popup with that category's name, description, example and button text, giving
 * the button a link runnable. The label read by getCategoryText then chooses the next step: colors
 * navigates through MainActivity, horror shows a horror popup over the homepage, and any other
 * label opens through MainActivity.openCategory. getCategoryDisplayName maps labels to activity
 * titles, and setCategoryText writes the label that getCategoryText reads.
 */
package com.jalvenex.artprompts;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.billing.DiscordLinkRunnable;
import app.billing.HomepageItemClickListener;
import app.billing.HomepagePopupTouchListener;
import app.billing.PatreonLinkRunnable;
import app.billing.SpecialCategoriesPopupClickListener;
import app.billing.SpecialCategoriesPopupTouchListener;
import app.billing.WebsiteLinkRunnable;

/**
 * Acts as its own click listener, registered on category_button only.
 */
public class CategoryCTA extends Fragment implements View.OnClickListener {

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_cta, container, false);
        // The button is clipped to its outline and routes its clicks to onClick.
        view.findViewById(R.id.category_button).setClipToOutline(true);
        view.findViewById(R.id.category_button).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {

        // On the special categories screen the tag picks the premium popup to show
        if (y.getClass().getName().split("\\.")[3].equals("SpecialCategoriesFragment")) {
            SpecialCategoriesFragment parentFragment = (SpecialCategoriesFragment) y;
            Runnable runnable;
            int name;
            int description;
            int example;
            int cta;

            // B is checked against each localized category string in order, and the first match
            // picks the resource ids and the runnable. Example: B equal to
            // getString(category_architecture) selects architecture_description,
            // architecture_example, cta_apwebapp and a WebsiteLinkRunnable.
            if (B.equals(parentFragment.getString(R.string.category_architecture))) {
                name = R.string.category_architecture;
                description = R.string.architecture_description;
                example = R.string.architecture_example;
                cta = R.string.cta_apwebapp;
                runnable = new WebsiteLinkRunnable(parentFragment);
            } else if (B.equals(parentFragment.getString(R.string.category_animalhybrids))) {
                name = R.string.category_animalhybrids;
                description = R.string.animalhybrids_description;
                example = R.string.animalhybrids_example;
                cta = R.string.cta_apwebapp;
                runnable = new WebsiteLinkRunnable(parentFragment);
            } else if (B.equals(parentFragment.getString(R.string.category_history))) {
                name = R.string.category_history;
                description = R.string.history_description;
                example = R.string.history_example;
                cta = R.string.cta_apwebapp;
                runnable = new WebsiteLinkRunnable(parentFragment);
            } else if (B.equals(parentFragment.getString(R.string.category_nsfw))) {
                name = R.string.category_nsfw;
                description = R.string.nsfw_description;
                example = R.string.nsfw_example;
                cta = R.string.cta_apwebapp;
                runnable = new WebsiteLinkRunnable(parentFragment);
            } else if (B.equals(parentFragment.getString(R.string.category_ocs))) {
                name = R.string.category_ocs;
                description = R.string.ocs_description;
                example = R.string.ocs_example;
                cta = R.string.cta_jointhecommunity;
                runnable = new DiscordLinkRunnable(parentFragment);
            } else if (B.equals(parentFragment.getString(R.string.category_objects))) {
                name = R.string.category_objects;
                description = R.string.objects_description;
                example = R.string.objects_example;
                cta = R.string.cta_apwebapp;
                runnable = new PatreonLinkRunnable(parentFragment);
            } else {
                cta = 0;
                example = 0;
                description = 0;
                runnable = null;
                name = 0;
            }

            // Only the window of parentFragment.I is used; CENTER gravity with zero offsets
            // centers the popup in that window.
            View anchorView = parentFragment.I;
            LayoutInflater inflater = (LayoutInflater) parentFragment.q().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null root, so the layout's own root params are ignored and the popup
            // size comes from the WRAP_CONTENT values below.
            View inflatedLayout = inflater.inflate(R.layout.premium_popup, null);
            TextView categoryName = inflatedLayout.findViewById(R.id.category_name);
            categoryName.setText(parentFragment.getResources().getString(name));
            TextView categoryDescription = inflatedLayout.findViewById(R.id.category_description);
            categoryDescription.setText(parentFragment.getResources().getString(description));
            TextView categoryExample = inflatedLayout.findViewById(R.id.category_example);
            categoryExample.setText(parentFragment.getResources().getString(example));
            int popupWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
            int popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            boolean focusable = true;
            // A focusable popup takes input focus, so key events such as back go to it instead of
            // the fragment.
            final PopupWindow popupWindow = new PopupWindow(inflatedLayout, popupWidth, popupHeight, focusable);
            popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
            inflatedLayout.setOnTouchListener(new SpecialCategoriesPopupTouchListener(parentFragment, popupWindow));
            Button purchaseCategoryButton = inflatedLayout.findViewById(R.id.purchase_category);
            purchaseCategoryButton.setText(parentFragment.getResources().getString(cta));
            // The listener receives the runnable chosen above together with popupWindow.
            purchaseCategoryButton.setOnClickListener(new SpecialCategoriesPopupClickListener(parentFragment, runnable, popupWindow));
        }

        // Each getCategoryText call re-reads the label view; the label must equal the string in
        // the current locale for colors or horror to match.
        if (getCategoryText().equals(getString(R.string.category_colors))) {
            // The result of l() is cast to MainActivity, and the colors action is navigated with a
            // null argument bundle.
            MainActivity activity = (MainActivity) l();
            activity.navigate(R.id.action_homepageFragment_to_colorsFragment, null);
        } else if (getCategoryText().equals(getString(R.string.category_horror))) {
            // This branch requires y to be a HomepageFragment; any other parent makes the cast
            // throw ClassCastException.
            HomepageFragment parentFragment = (HomepageFragment) y;
            View anchorView = f0();
            // Label and display name are captured at click time and handed to the purchase
            // button's listener.
            String text = getCategoryText();
            String displayText = getCategoryDisplayName();
            LayoutInflater inflater = (LayoutInflater) parentFragment.q().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View inflatedLayout = inflater.inflate(R.layout.premium_popup, null);
            TextView categoryName = inflatedLayout.findViewById(R.id.category_name);
            // Only name and description are set here; category_example is left as inflated.
            categoryName.setText(parentFragment.getString(R.string.horror_popup_title));
            TextView categoryDescription = inflatedLayout.findViewById(R.id.category_description);
            categoryDescription.setText(parentFragment.getString(R.string.horror_popup_text));
            int popupWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
            int popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            boolean focusable = true;
            final PopupWindow popupWindow = new PopupWindow(inflatedLayout, popupWidth, popupHeight, focusable);
            popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
            inflatedLayout.setOnTouchListener(new HomepagePopupTouchListener(parentFragment, popupWindow));
            Button purchaseCategoryButton = inflatedLayout.findViewById(R.id.purchase_category);
            purchaseCategoryButton.setText(parentFragment.getString(R.string.horror_popup_button));
            purchaseCategoryButton.setOnClickListener(new HomepageItemClickListener(parentFragment, text, displayText, popupWindow));
        } else {
            MainActivity activity = (MainActivity) l();
            // Passes both the raw label and its mapped display name.
            activity.openCategory(getCategoryText(), getCategoryDisplayName());
        }
    }

    public String getCategoryText() {
        // Reads the view's current text on every call, so it reflects the latest setCategoryText.
        TextView mTextView = I.findViewById(R.id.category_text);
        return mTextView.getText().toString();
    }

    public String getCategoryDisplayName() {
        String categoryDisplayText = getCategoryText();
        // Labels that match no branch, such as colors, are returned unchanged. Example: a label
        // equal to getString(category_people) returns getString(activity_name_people); the first
        // branch maps category_allprompts to the same string.
        if (getResources().getString(R.string.category_allprompts).equals(categoryDisplayText)) {
            categoryDisplayText = getString(R.string.category_allprompts);
        } else if (getResources().getString(R.string.category_people).equals(categoryDisplayText)) {
            categoryDisplayText = getString(R.string.activity_name_people);
        } else if (getResources().getString(R.string.category_animals).equals(categoryDisplayText)) {
            categoryDisplayText = getString(R.string.activity_name_animals);
        } else if (getResources().getString(R.string.category_places).equals(categoryDisplayText)) {
            categoryDisplayText = getString(R.string.activity_name_places);
        } else if (getResources().getString(R.string.category_fantasy).equals(categoryDisplayText)) {
            categoryDisplayText = getString(R.string.activity_name_fantasy);
        } else if (getResources().getString(R.string.category_scifi).equals(categoryDisplayText)) {
            categoryDisplayText = getString(R.string.activity_name_scifi);
        } else if (getResources().getString(R.string.category_horror).equals(categoryDisplayText)) {
            categoryDisplayText = getString(R.string.activity_name_horror);
        }
        return categoryDisplayText;
    }

    public void setCategoryText(String value) {
        // Writes the same category_text view that getCategoryText and onClick read.
        TextView mTextView = I.findViewById(R.id.category_text);
        mTextView.setText(value);
    }

}
