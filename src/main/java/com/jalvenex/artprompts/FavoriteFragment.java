/*
 * Lists the favorite prompts saved in the local FavPrompts SQLite table and lets the user delete
 * them. M opens the database and reads every row into favorites, and Q closes the database.
 * onViewCreated shows or hides the no-favorites text and binds favorites to a RecyclerView through
 * FavoriteAdapter. Each row's delete button starts a thread that logs an analytics event and
 * deletes the row. That thread then removes the text from favorites and refreshes the screen on
 * the UI thread.
 */
package com.jalvenex.artprompts;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import app.billing.FavoriteRefreshRunnable;

public class FavoriteFragment extends Fragment {

    // Setup
    public ArrayList<String> favorites;
    /**
     * Opened in M and closed in Q; delete threads use it in between.
     */
    public SQLiteDatabase database;
    public FirebaseAnalytics analytics;
    public RecyclerView recyclerView;

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);

        favorites = new ArrayList<>();
        // Uses the same name and table as CategoryFragment, so favorites saved there appear here.
        database = q().openOrCreateDatabase("FavPrompts", Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS fav_prompts (prompt VARCHAR)");

        Cursor cursor = database.rawQuery("SELECT * FROM fav_prompts", null);

        int idx = cursor.getColumnIndex("prompt");

        try {
            if(cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Reads until the cursor runs past the last row
                while(true) {
                    // Stores the raw text as saved; deletion doubles quotes itself before building
                    // its SQL.
                    favorites.add(cursor.getString(idx));
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        cursor.close();
    }

    @Override
    public void Q() {
        super.Q();
        // Closes the handle that M opened.
        database.close();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_favorite, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {

        analytics = FirebaseAnalytics.getInstance(q());

        // It looks up a view, so it can only run once the view exists.
        updateEmptyView();

        // Recycler
        recyclerView = I.findViewById(R.id.favorite_recycler);
        recyclerView.setHasFixedSize(true);
        // Vertical orientation, not reversed
        recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new FavoriteAdapter());

    }

    public void updateEmptyView() {
        if(favorites.size() > 0) {
            (I.findViewById(R.id.textview_favoriteprompts_nofavorites)).setVisibility(View.GONE);
        } else {
            (I.findViewById(R.id.textview_favoriteprompts_nofavorites)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads favorites directly, so the list is only changed on the UI thread, as the delete path
     * does.
     */
    public class FavoriteAdapter extends RecyclerView.Adapter<PromptViewHolder> {

        @Override
        public PromptViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PromptViewHolder(LayoutInflater.from(q()).inflate(R.layout.favorite_prompt_item, parent, false));
        }

        @Override
        public void onBindViewHolder(PromptViewHolder holder, int position) {
            // The position is below favorites.size(), because getItemCount reports that size.
            holder.promptText.setText((String) favorites.toArray()[position]);
        }

        @Override
        public int getItemCount() {
            return favorites.size();
        }
    }

    public class PromptViewHolder extends RecyclerView.ViewHolder {

        public TextView promptText;

        public PromptViewHolder(View itemView) {
            super(itemView);

            promptText = itemView.findViewById(R.id.favorite_prompt_item_textview);

            ImageView deleteButton = itemView.findViewById(R.id.favorite_prompt_item_deletebutton);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The row's shown text is the key used to find and delete the
                            // favorite.
                            String text = promptText.getText().toString();

                            // indexOf and remove act on the first equal entry, while the DELETE
                            // below removes every row with that text.
                            int index = favorites.indexOf(text);
                            Log.i("FAV", "Removing prompt of index: " + index);
                            Log.i("FAV", recyclerView.toString());

                            Bundle bundle = new Bundle();
                            bundle.putString("prompt", text);
                            // The event is logged before the bounds check, so it fires even when
                            // the text is no longer in the list.
                            analytics.logEvent("removed_favorite_prompt", bundle);

                            // Stops when the text was not found (index -1), for example after a
                            // second tap on the same row.
                            if(!(favorites.size() > index && index >= 0)) return;

                            // Doubling single quotes keeps the text inside the quoted SQL literal:
                            // it's becomes it''s.
                            String stext = text.replaceAll("'", "''");
                            database.execSQL("DELETE FROM fav_prompts WHERE prompt = '" + stext + "'");
                            // The list is changed on the UI thread, where the adapter reads it.
                            l().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    favorites.remove(text);
                                }
                            });

                            // Posted after the removal runnable, so the refresh sees the shortened
                            // list.
                            l().runOnUiThread(new FavoriteRefreshRunnable(FavoriteFragment.this));
                        }
                    });

                    thread.start();
                }
            });

        }
    }

}
