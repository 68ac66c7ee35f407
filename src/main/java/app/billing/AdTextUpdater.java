/*
 * Refreshes the two watch-ad labels of RewardedAdFragment, formatting totalAds into the
 * description and adsRemaining into the remaining-count text. The counts are read when run
 * executes, and since it touches views it belongs on the UI thread.
 */
package app.billing;

import android.widget.TextView;

import com.jalvenex.artprompts.R;
import com.jalvenex.artprompts.RewardedAdFragment;

public class AdTextUpdater implements Runnable
{
    public final RewardedAdFragment fragment;

    public AdTextUpdater(final RewardedAdFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ((TextView)fragment.I.findViewById(R.id.textview_watchad_watchadtounlock)).setText(fragment.getResources().getString(R.string.text_watchad_description, fragment.totalAds));
        ((TextView)fragment.I.findViewById(R.id.textview_watchad_remainingads)).setText(fragment.getResources().getString(R.string.text_watchad_remaining, fragment.adsRemaining));
    }
}
