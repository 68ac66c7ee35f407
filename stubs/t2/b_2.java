// Stand-in for Mobile Ads' InterstitialAdLoadCallback (minified name t2.b_2).
package t2;

public abstract class b_2 {
    /** Failed to load. */
    public abstract void a(l2.k_2 error);

    /** Loaded; the ad is an a_2. */
    public abstract void b(Object ad);
}
