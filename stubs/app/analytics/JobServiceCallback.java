// Stand-in for the Measurement SDK's job service callback.
package app.analytics;

import android.app.job.JobParameters;

public interface JobServiceCallback {
    void finishJob(JobParameters params, boolean reschedule);
}
