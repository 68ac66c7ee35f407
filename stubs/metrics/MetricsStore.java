// Stand-in for the coordinator's metrics store.
package metrics;

public interface MetricsStore {
}
