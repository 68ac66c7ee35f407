// Stand-in for Firebase's Preconditions (minified name j6.n_2).
package j6;

public class n_2 {
    /** checkNotNull. */
    public static <T> T b(T reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }
}
