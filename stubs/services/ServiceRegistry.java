// Stand-in for Mobile Ads' service registry singleton.
package services;

public class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    public final WebViewSupport webViewSupport = new WebViewSupport();
}
