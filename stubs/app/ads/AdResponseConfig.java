// Stand-in for the Mobile Ads SDK's ad response configuration (its load timeout).
package app.ads;

public class AdResponseConfig {
    public long timeoutSeconds;
}
