/*
 * One click listener serves four screens. Each constructor fixes kind from the fragment type, and
 * onClick casts target back to that type. Kind 0 opens the community fragment's discordUrl, 1
 * navigates from the homepage to the special categories screen, 2 passes a loaded rewarded ad to
 * its b method with a RewardEarnedListener, and any other kind submits a suggestion and starts a
 * cooldown.
 */
package app.billing;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jalvenex.artprompts.CommunityFragment;
import com.jalvenex.artprompts.HomepageFragment;
import com.jalvenex.artprompts.MainActivity;
import com.jalvenex.artprompts.R;
import com.jalvenex.artprompts.RewardedAdFragment;
import com.jalvenex.artprompts.SuggestFragment;

/**
 * A class that responds to button presses. Allows deactivating the button temporarily.
 *
 */
public final class MainClickListener implements View.OnClickListener {
    /**
     * Only the typed constructors set kind and target, so each cast in onClick matches the stored
     * fragment type.
     */
    public final int kind;
    public final Object target;

    public MainClickListener(HomepageFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    public MainClickListener(SuggestFragment fragment) {
        this.kind = 3;
        this.target = fragment;
    }

    public MainClickListener(RewardedAdFragment fragment) {
        this.kind = 2;
        this.target = fragment;
    }

    public MainClickListener(CommunityFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CommunityFragment communityFragment = (CommunityFragment) target;
                Uri uri = Uri.parse(communityFragment.discordUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // The link opens only when some activity resolves the VIEW intent. Otherwise the
                // click does nothing, so startActivity never meets an intent it cannot start.
                if (intent.resolveActivity(communityFragment.q().getPackageManager()) != null) {
                    communityFragment.startActivity(intent);
                    return;
                }
                return;
            case 1:
                HomepageFragment homepageFragment = (HomepageFragment) target;
                ((MainActivity) homepageFragment.l()).navigate(R.id.action_homepageFragment_to_specialCategoriesFragment, null);
                return;
            case 2:
                RewardedAdFragment rewardedAdFragment = (RewardedAdFragment) target;
                // With no rewardedAd set, the click only logs.
                if (rewardedAdFragment.rewardedAd != null) {
                    androidx.fragment.app.g_2 activity = rewardedAdFragment.l();
                    rewardedAdFragment.rewardedAd.b(activity, new RewardEarnedListener(rewardedAdFragment));
                    return;
                }
                Log.d("AD", "The rewarded ad wasn't ready yet.");
                return;
            default:
                SuggestFragment suggestFragment = (SuggestFragment) target;
                String inputText = suggestFragment.suggestInput.getText().toString();
                // An empty input shows the fill-form toast and neither submits nor starts a
                // cooldown.
                if (TextUtils.isEmpty(inputText)) {
                    Toast.makeText(suggestFragment.q(), suggestFragment.getResources().getString(R.string.toast_suggest_fillform), Toast.LENGTH_LONG).show();
                } else if (suggestFragment.inputReady) {
                    // The submit task receives the fragment's formUrl and the text read again from
                    // the input.
                    suggestFragment.new SubmitTask().execute(SuggestFragment.formUrl, suggestFragment.suggestInput.getText().toString());
                    suggestFragment.inputReady = false;
                    /**
                     * Prevent spamming of the suggestion form from the same device.
                     */
                    view.postDelayed(new SuggestCooldownRunnable(suggestFragment), 20000);
                } else {
                    Toast.makeText(suggestFragment.q(), suggestFragment.getResources().getString(R.string.toast_suggest_spam), Toast.LENGTH_LONG).show();
                }
                return;
        }
    }
}
