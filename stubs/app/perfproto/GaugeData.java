// Stand-in for Firebase Performance's GaugeMetric.
package app.perfproto;

public class GaugeData {
}
