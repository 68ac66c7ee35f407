// Stand-in for a Mobile Ads component that ProviderFactory binds (BaseExecutor).
package app.ads;

public interface BaseExecutor {
}
