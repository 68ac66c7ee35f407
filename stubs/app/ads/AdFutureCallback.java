// Stand-in for Guava's FutureCallback (Mobile Ads' copy).
package app.ads;

public interface AdFutureCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable error);
}
