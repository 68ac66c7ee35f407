// Stand-in for Firebase Performance's NetworkRequestMetric.
package app.perfproto;

public class NetworkData {
}
