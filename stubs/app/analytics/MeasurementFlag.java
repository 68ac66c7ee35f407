// Stand-in for the Measurement SDK's feature flag type (the code never names it; type of MeasurementFlags.STORAGE_CONSENT).
package app.analytics;

public class MeasurementFlag {
}
