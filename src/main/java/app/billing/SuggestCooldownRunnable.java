package app.billing;

import com.jalvenex.artprompts.SuggestFragment;

/**
 * A Runnable that resets the input state after the suggestion cooldown period.
 *
 */
public class SuggestCooldownRunnable implements Runnable {
    public final SuggestFragment suggestFragment;

    public SuggestCooldownRunnable(SuggestFragment suggestFragment) {
        this.suggestFragment = suggestFragment;
    }

    @Override
    public void run() {
        // This reopens submission. MainClickListener posts it 20 seconds after a send.
        suggestFragment.inputReady = true;
    }
}
