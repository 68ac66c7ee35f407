// Stand-in for Mobile Ads' FullScreenContentCallback (minified name l2.j_2).
package l2;

public abstract class j_2 {
    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void b(a_2 adError) {
    }

    /** Showed. */
    public void c() {
    }
}
