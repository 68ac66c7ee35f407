// Stand-in for the Mobile Ads SDK's call made on a remote service.
package app.ads;

public interface RemoteCall {
    void invoke(Object service) throws Exception;
}
