package app.async;

import com.jalvenex.artprompts.HomepageFragment;

public final class ResultPoster implements Runnable {
    public final BasicBuyIntentTask host;
    public final int responseCode;

    // Wraps the response code in a result and hands it to the host's listener
    @Override
    public final void run() {
        // host.listener must be both a ResultListener and a HomepageFragment.ResultCallback, or
        // the casts throw ClassCastException on whichever thread runs this.
        ResultListener listener = (ResultListener) host.listener;
        int responseCode = this.responseCode;
        ResultInfo result = new ResultInfo();
        result.responseCode = responseCode;
        ((HomepageFragment.ResultCallback) listener).onResult(result);
    }

    public ResultPoster(BasicBuyIntentTask host, int responseCode, String message) {
        this.host = host;
        this.responseCode = responseCode;
    }
}
