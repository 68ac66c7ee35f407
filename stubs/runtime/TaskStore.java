// Stand-in for the coordinator's task store.
package runtime;

public interface TaskStore {
}
