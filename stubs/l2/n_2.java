// Stand-in for Mobile Ads' OnUserEarnedRewardListener (minified name l2.n_2; its method's minified
// name is unknown, so it keeps the real name; the RewardItem is left out, as nothing reads it).
package l2;

public interface n_2 {
    void onUserEarnedReward();
}
