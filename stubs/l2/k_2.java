// Stand-in for Mobile Ads' LoadAdError (minified name l2.k_2).
package l2;

public class k_2 extends a_2 {
}
