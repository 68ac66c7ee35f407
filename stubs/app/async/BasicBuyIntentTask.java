// Stand-in for the Callable that runs one UMP action on its handler; ResultPoster reads its listener.
package app.async;

import app.consent.ActionHandler;
import java.util.concurrent.Callable;
import org.json.JSONObject;

public class BasicBuyIntentTask implements Callable<Boolean> {
    public Object listener;
    private final ActionHandler handler;
    private final String action;
    private final JSONObject args;

    public BasicBuyIntentTask(ActionHandler handler, String action, JSONObject args) {
        this.handler = handler;
        this.action = action;
        this.args = args;
    }

    @Override
    public Boolean call() {
        return handler.handle(action, args);
    }
}
