// Stand-in for a Dagger provider of DeviceInfo.
package app.ads;

public interface DeviceInfoProvider {
    DeviceInfo get();
}
