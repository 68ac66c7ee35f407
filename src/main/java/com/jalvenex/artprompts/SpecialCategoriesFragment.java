/*
 * Fills five embedded CategoryCTA fragments with a label and a downscaled image each.
 * onViewCreated looks up each child by id in p(), sets its text, then passes its category_button
 * to setCategoryImage, which decodes the drawable at a reduced sample size. findCategoryButton
 * reads fragmentManager, which is assigned in onViewCreated, so it only works from that point on.
 * openLink hands a URL to any activity that can view it.
 */
package com.jalvenex.artprompts;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SpecialCategoriesFragment extends Fragment {
    public String websiteUrl = "https://drawideas.example/web-app/";
    public String discordUrl = "https://discord.com/invite/example";
    public String patreonUrl = "https://www.patreon.com/posts/example-00000000";
    public FragmentManager fragmentManager;

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_special_categories, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // This must be set before the findCategoryButton calls below, which read this field.
        fragmentManager = p();

        //set info
        ((CategoryCTA)fragmentManager.findFragmentById(R.id.category_architecture)).setCategoryText(getString(R.string.category_architecture));
        ((CategoryCTA)fragmentManager.findFragmentById(R.id.category_animalhybrids)).setCategoryText(getString(R.string.category_animalhybrids));
        ((CategoryCTA)fragmentManager.findFragmentById(R.id.category_history)).setCategoryText(getString(R.string.category_history));
        ((CategoryCTA)fragmentManager.findFragmentById(R.id.category_nsfw)).setCategoryText(getString(R.string.category_nsfw));
        ((CategoryCTA)fragmentManager.findFragmentById(R.id.category_oc)).setCategoryText(getString(R.string.category_ocs));

        setCategoryImage(findCategoryButton(R.id.category_architecture), R.drawable.cat_architecture);
        setCategoryImage(findCategoryButton(R.id.category_animalhybrids), R.drawable.cat_animalhybrids);
        setCategoryImage(findCategoryButton(R.id.category_history), R.drawable.cat_history);
        setCategoryImage(findCategoryButton(R.id.category_nsfw), R.drawable.cat_nsfw);
        setCategoryImage(findCategoryButton(R.id.category_oc), R.drawable.cat_ocs);
    }

    public void setCategoryImage(ImageButton button, int resId)
    {
        // A null button is left untouched, and both decodes are skipped.
        if(button != null) {
            Resources res = getResources();
            int targetHeight = 112;
            int targetWidth = 300;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode only fills outWidth and outHeight and allocates no pixels.
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeResource(res, resId, options);

            int h = options.outHeight;
            int w = options.outWidth;

            int sampleSize = 1;

            // An image within 300x112 keeps sample size 1 and is decoded at full size.
            if (h > targetHeight || w > targetWidth) {
                // The sample size doubles while both halved sides, divided by it, still exceed the
                // targets. For a 1200x448 image the halves are 600 and 224, and size 2 gives 300
                // and 112, which fail the strict test. So the sample is 2 and the decode is about
                // 600x224.
                final int hHalf = h / 2;
                final int wHalf = w / 2;

                while ((hHalf / sampleSize) > targetHeight && (wHalf / sampleSize) > targetWidth) sampleSize *= 2;
            }

            options.inSampleSize = sampleSize;
            // The second decode produces real pixels at the chosen sample size.
            options.inJustDecodeBounds = false;
            button.setImageBitmap(BitmapFactory.decodeResource(res, resId, options)); //set image
        }
    }

    public ImageButton findCategoryButton(@IdRes int id) {
        CategoryCTA categoryCTA =  (CategoryCTA)fragmentManager.findFragmentById(id);
        // Returns category_button from within the found fragment's I, so each category child must
        // provide that id.
        return  categoryCTA.I.findViewById(R.id.category_button);
    }








    public void openLink(String link)
    {
        Uri webpage = Uri.parse(link);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);

        // The activity starts only when some installed activity resolves the view intent;
        // otherwise the link is dropped without notice.
        if (intent.resolveActivity(q().getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
