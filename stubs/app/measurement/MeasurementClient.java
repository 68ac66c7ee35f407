// Stand-in for the Measurement SDK's process-wide client (zzee); keeps the first app id and params.
package app.measurement;

import android.content.Context;
import android.os.Bundle;
import app.measurementsdk.MeasurementSdk;

public class MeasurementClient {
    private static MeasurementClient instance;
    public final MeasurementSdk sdk = new MeasurementSdk();
    public String appId;
    public Bundle params;

    public static synchronized MeasurementClient getInstance(Context context, String tag, String origin, String appId, Bundle params) {
        if (instance == null) {
            instance = new MeasurementClient();
            instance.appId = appId;
            instance.params = params;
        }
        return instance;
    }
}
