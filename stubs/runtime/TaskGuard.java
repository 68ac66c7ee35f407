// Stand-in for the coordinator's task guard.
package runtime;

public interface TaskGuard {
}
