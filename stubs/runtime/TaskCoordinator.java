// Stand-in for WorkManager-style task coordinator built by SetAccountInfoRequest.build.
package runtime;

import inject.Lazy;
import metrics.MetricsStore;
import timing.TimeSource;

public class TaskCoordinator {
    public final TaskContext context;
    public final Lazy backend;
    public final TaskBackend taskBackend;
    public final TimeSource timeSource;
    public final TaskStore store;
    public final TaskScheduler scheduler;
    public final TaskGuard guard;
    public final Lazy lazyValue;
    public final MetricsStore metrics;

    public TaskCoordinator(TaskContext context, Lazy backend, TaskBackend taskBackend, TimeSource timeSource, TaskStore store,
                           TaskScheduler scheduler, TaskGuard guard, Lazy lazyValue, MetricsStore metrics) {
        this.context = context;
        this.backend = backend;
        this.taskBackend = taskBackend;
        this.timeSource = timeSource;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
        this.lazyValue = lazyValue;
        this.metrics = metrics;
    }
}
