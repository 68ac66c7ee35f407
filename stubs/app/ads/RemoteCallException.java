// Stand-in for the Mobile Ads SDK's wrapper of a failed remote call.
package app.ads;

public class RemoteCallException extends Exception {
    public RemoteCallException(Throwable cause) {
        super(cause);
    }
}
