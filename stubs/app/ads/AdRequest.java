// Stand-in for Mobile Ads' ad request (AdEventListener's parameter).
package app.ads;

public class AdRequest {
}
