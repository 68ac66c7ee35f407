// Stand-in for the Mobile Ads exception that wraps a failed delegate call.
package app.ads;

public class AdException extends Exception {
    public AdException(Throwable cause) {
        super(cause);
    }
}
