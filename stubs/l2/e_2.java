// Stand-in for Mobile Ads' AdRequest (minified name l2.e_2), with its Builder a_2.
package l2;

public class e_2 {
    public final a_2 builder;

    public e_2(a_2 builder) {
        this.builder = builder;
    }

    public static class a_2 {
    }
}
