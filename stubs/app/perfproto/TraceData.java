// Stand-in for Firebase Performance's TraceMetric.
package app.perfproto;

public class TraceData {
}
