// Stand-in for the Measurement SDK's AppMeasurementSdk facade.
package app.measurementsdk;

public class MeasurementSdk {
}
