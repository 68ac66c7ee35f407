// Stand-in for a Mobile Ads value that ProviderFactory passes on (TimeSource).
package app.ads;

public class TimeSource {
}
