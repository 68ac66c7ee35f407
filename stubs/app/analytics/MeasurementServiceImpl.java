// Stand-in for the Measurement SDK's in-process service implementation.
package app.analytics;

public class MeasurementServiceImpl {
    public MeasurementEngine engine;
}
