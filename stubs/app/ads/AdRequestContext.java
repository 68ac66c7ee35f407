// Stand-in for the Mobile Ads SDK's ad request context handed to AdLoader.load.
package app.ads;

public class AdRequestContext {
}
