// Stand-in for a Mobile Ads value that ProviderFactory passes on (DeviceInfo).
package app.ads;

public class DeviceInfo {
}
