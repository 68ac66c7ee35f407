// Stand-in for Mobile Ads' ad loader: load() starts a load and returns its future.
package app.ads;

public interface AdLoader {
    <T> AdFuture<T> load(AdRequestContext request, AdResponseConfig config);
}
