// Stand-in for the Mobile Ads callback that receives a queued load's outcome.
package app.ads;

public class AdLoadCallback implements AdFutureCallback {
    public final AdRequestQueue queue;
    public Object result;
    public Throwable error;

    public AdLoadCallback(AdRequestQueue queue) {
        this.queue = queue;
    }

    public void onSuccess(Object result) {
        this.result = result;
    }

    public void onFailure(Throwable error) {
        this.error = error;
    }
}
