// Stand-in for the Measurement SDK's service client (zzjz); counts service uses.
package app.analytics;

import com.google.android.gms.measurement.internal.d_2;

public class MeasurementServiceClient {
    public d_2 host;
    public MeasurementService service;
    public int uses;

    public void onServiceUsed() {
        uses++;
    }
}
