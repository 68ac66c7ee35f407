// Stand-in for the coordinator's task scheduler.
package runtime;

public interface TaskScheduler {
}
