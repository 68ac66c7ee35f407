// Stand-in for a Mobile Ads value that ProviderFactory passes on (PackageInfoHolder).
package app.ads;

public class PackageInfoHolder {
}
