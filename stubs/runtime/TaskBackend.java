// Stand-in for the coordinator's task backend.
package runtime;

public interface TaskBackend {
}
