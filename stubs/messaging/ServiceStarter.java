// Stand-in for Firebase Messaging's service starter: bindAndSend starts the service through the context.
package messaging;

import android.content.Context;
import android.content.Intent;
import tasks.PendingTask;
import tasks.PendingTasks;

public class ServiceStarter {
    public static final Object LOCK = new Object();

    public static PendingTask bindAndSend(Context context, Intent intent) {
        return PendingTasks.forResult(context.startService(intent));
    }
}
