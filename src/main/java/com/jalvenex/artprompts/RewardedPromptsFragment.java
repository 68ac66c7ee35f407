/*
 * Shows prompts in groups of six, one group unlocked per watched ad. M turns the raw list from j
 * into one multi-line string per group plus a closing message, using the watched_ads count from
 * shared preferences named after the package. PromptAdapter then binds that grouped list, so M
 * must run before any binding.
 */
package com.jalvenex.artprompts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class RewardedPromptsFragment extends Fragment
{
    public ArrayList<String> prompts;
    /**
     * A missing preference reads as 0, which leaves every group locked.
     */
    public int watchedAds;

    public RecyclerView promptRecycler;

    @Override
    public void M(Bundle saved)
    {
        super.M(saved);

        prompts = j.getStringArrayList("prompts");
        watchedAds = l().getSharedPreferences(q().getPackageName(), Context.MODE_PRIVATE).getInt("watched_ads", 0);

        ArrayList<String> grouped_prompts = new ArrayList<>();
        // Integer division drops a tail of fewer than six, so 14 prompts give 2 groups.
        int chunks = prompts.size()/6;
        int step = 6;

        //get groups of 6 prompts
        for(int i = 0; i < chunks; i++) {
            String prompts_content = "";
            for (int k = 0; k < step; k++) {
                // Group i shows its text only when more than i ads were watched.
                if(watchedAds > i)
                    prompts_content += prompts.get(i*6+k);
                else {
                    // This equals i - watchedAds + 1 for every line of a locked group. With
                    // watchedAds 1, group 2 gives (12+k-6)/6+1 = 2 for k 0..5, so all six lines
                    // ask for two more ads.
                    int pending_ads = ((i*6+k-watchedAds*6)/6)+1;
                    if(pending_ads > 1)
                        prompts_content += getResources().getString(R.string.text_exclusiveprompts_watchmoreplural, pending_ads);
                    else
                        prompts_content += getString(R.string.text_exclusiveprompts_watchmoresinglular);

                }

                prompts_content += "\n";
            }
            grouped_prompts.add(prompts_content);
        }
        //reassign
        grouped_prompts.add(getString(R.string.text_exclusiveprompts_morecomingsoon));
        // From here prompts holds chunks + 1 entries, and the last is the coming-soon text.
        prompts = grouped_prompts;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rewarded_prompts, container, false);
    }
    @Override
    public void onViewCreated(View view, Bundle save) {
        promptRecycler = I.findViewById(R.id.rewarded_recycler);
        promptRecycler.setHasFixedSize(true);
        promptRecycler.setLayoutManager(new LinearLayoutManager(q(), RecyclerView.VERTICAL, false));
        promptRecycler.setAdapter(new PromptAdapter());
    }



    public class PromptViewHolder extends RecyclerView.ViewHolder
    {
        public TextView promptText;
        public PromptViewHolder(View itemView) {
            super(itemView);
            promptText = itemView.findViewById(R.id.rewaded_prompt_item_textview);
        }
    }

    public class PromptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(q()).inflate(R.layout.rewarded_prompt_item, parent, false);
            return new PromptViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PromptViewHolder item = (PromptViewHolder) holder;
            item.promptText.setText(prompts.get(position));

            // Only the row whose e() plus one equals watchedAds gets titleColor; the rest use
            // textColor.
            if(watchedAds == item.e()+1)
                item.promptText.setTextColor(getResources().getColor(R.color.titleColor));
            else
                item.promptText.setTextColor(getResources().getColor(R.color.textColor));

        }

        @Override
        public int getItemCount() {
            // With 14 raw prompts this returns 3: two groups and the closing message.
            return prompts.size();
        }
    }
}
