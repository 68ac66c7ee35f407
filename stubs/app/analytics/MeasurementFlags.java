// Stand-in for the Measurement SDK's flag constants (zzdw).
package app.analytics;

public class MeasurementFlags {
    public static final MeasurementFlag STORAGE_CONSENT = new MeasurementFlag();
}
