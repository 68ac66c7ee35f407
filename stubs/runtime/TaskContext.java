// Stand-in for the coordinator's task context.
package runtime;

public interface TaskContext {
}
