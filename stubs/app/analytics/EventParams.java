// Stand-in for the Measurement SDK's EventParams (a Bundle of parameters).
package app.analytics;

import android.os.Bundle;

public class EventParams {
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }
}
