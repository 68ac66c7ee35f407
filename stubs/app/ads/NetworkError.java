// Stand-in for Volley's VolleyError.
package app.ads;

public class NetworkError extends Exception {
}
