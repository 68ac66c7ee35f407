// Stand-in for Firebase Performance's TransportManager; keeps the last envelope and state dispatched.
package app.perf;

import app.perflog.PerfLogger;
import app.perfproto.AppProcessState;
import app.perfproto.MetricEnvelope;

public class MetricTransport {
    public static final PerfLogger LOG = new PerfLogger();
    public MetricEnvelope envelope;
    public AppProcessState state;

    public void dispatch(MetricEnvelope.Builder builder, AppProcessState state) {
        envelope = builder.instance;
        this.state = state;
    }
}
