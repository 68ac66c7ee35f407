// Stand-in for the Measurement SDK's Install Referrer fetcher.
package app.analytics;

import com.google.android.gms.measurement.internal.d_2;

public class InstallReferrerFetcher {
    public d_2 host;
}
