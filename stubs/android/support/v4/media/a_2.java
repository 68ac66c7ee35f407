// Stand-in for the minifier's StringBuilder helper (minified name android.support.v4.media.a_2).
package android.support.v4.media;

public class a_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
