// Stand-in for Firebase Performance's PerfMetric proto and its builder (protobuf-lite style).
package app.perfproto;

public class MetricEnvelope {
    public TraceData trace;
    public NetworkData network;
    public GaugeData gauge;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setTraceMetric(MetricEnvelope envelope, TraceData data) {
        envelope.trace = data;
    }

    public static void setNetworkMetric(MetricEnvelope envelope, NetworkData data) {
        envelope.network = data;
    }

    public static void setGaugeMetric(MetricEnvelope envelope, GaugeData data) {
        envelope.gauge = data;
    }

    public static class Builder {
        public MetricEnvelope instance = new MetricEnvelope();

        /**
         * Copies on every call, while protobuf-lite copies only once the message has been built.
         */
        public void copyOnWrite() {
            MetricEnvelope copy = new MetricEnvelope();
            copy.trace = instance.trace;
            copy.network = instance.network;
            copy.gauge = instance.gauge;
            instance = copy;
        }
    }
}
