// Stand-in for Firebase Messaging's request deduplicator (pending tasks by key).
package messaging;

import java.util.HashMap;
import java.util.Map;
import tasks.PendingTask;

public class RequestDeduplicator {
    public final Map<String, PendingTask> pending = new HashMap<>();
}
