// Stand-in for Firebase Messaging's task continuations (IDENTITY hands the task on).
package messaging;

import tasks.TaskContinuation;

public class ResultMappers {
    public static final TaskContinuation IDENTITY = task -> task;
}
