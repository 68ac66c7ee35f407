// Stand-in for Volley's Response.
package app.ads;

public class NetworkResponse {
    public NetworkError error;
    public Object result;
    public boolean intermediate;
}
