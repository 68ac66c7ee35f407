// Stand-in for javax.inject.Provider (Mobile Ads' copy).
package app.ads;

public interface InstanceProvider<T> {
    T get();
}
