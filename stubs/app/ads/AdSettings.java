// Stand-in for Mobile Ads' load-result callback built around an AdLoadRunner.
package app.ads;

public class AdSettings implements AdFutureCallback<Object> {
    public final AdLoadRunner runner;
    public Object result;
    public Throwable error;

    public AdSettings(AdLoadRunner runner) {
        this.runner = runner;
    }

    public void onSuccess(Object result) {
        this.result = result;
    }

    public void onFailure(Throwable error) {
        this.error = error;
    }
}
