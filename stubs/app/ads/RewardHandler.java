// Stand-in for Mobile Ads' reward handler.
package app.ads;

public class RewardHandler {
    public final RewardConfig config;
    public final RewardStore store;

    public RewardHandler(RewardConfig config, RewardStore store) {
        this.config = config;
        this.store = store;
    }
}
