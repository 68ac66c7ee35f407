// Stand-in for Volley's Response.ErrorListener.
package app.ads;

public interface ErrorListener {
    void onError(NetworkError error);
}
