// Stand-in for the Mobile Ads SDK's adapter around the measurement SDK.
package app.ads;

import app.measurementsdk.MeasurementSdk;

public class MeasurementSdkAdapter {
    public final MeasurementSdk sdk;

    public MeasurementSdkAdapter(MeasurementSdk sdk) {
        this.sdk = sdk;
    }
}
