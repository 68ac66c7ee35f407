package app.billing;

import com.jalvenex.artprompts.RewardedAdFragment;

/**
 * Holds the fragment. It overrides no methods itself.
 */
public class RewardedAdLoadCallback implements l2.n_2 {
    public final RewardedAdFragment fragment;

    public RewardedAdLoadCallback(final RewardedAdFragment fragment) {
        this.fragment = fragment;
    }

}
