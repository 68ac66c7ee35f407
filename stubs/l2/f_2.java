// Stand-in for Mobile Ads' AdSize (minified name l2.f_2).
package l2;

public class f_2 {
    /** BANNER, 320x50 dp. */
    public static final f_2 i = new f_2(320, 50);
    /** INVALID. */
    public static final f_2 q = new f_2(0, 0);

    public final int width;
    public final int height;
    /** Anchored adaptive. */
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
