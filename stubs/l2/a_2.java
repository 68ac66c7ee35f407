// Stand-in for Mobile Ads' AdError (minified name l2.a_2).
package l2;

public class a_2 {
    /** The message. */
    public String b;
}
