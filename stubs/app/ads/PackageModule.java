// Stand-in for a Dagger module providing package info.
package app.ads;

public interface PackageModule {
    PackageInfoHolder provide();
}
