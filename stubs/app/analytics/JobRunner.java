// Stand-in for the Measurement SDK's upload job runner (holds the job service).
package app.analytics;

import android.content.Context;

public class JobRunner {
    public Context context;
}
