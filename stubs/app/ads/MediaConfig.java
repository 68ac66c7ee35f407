// Stand-in for a Mobile Ads value that ProviderFactory passes on (MediaConfig).
package app.ads;

public class MediaConfig {
}
