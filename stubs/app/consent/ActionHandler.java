// Stand-in for the User Messaging Platform's action handler.
package app.consent;

import java.util.concurrent.Executor;
import org.json.JSONObject;

public interface ActionHandler {
    Executor executor();

    boolean handle(String action, JSONObject args);
}
