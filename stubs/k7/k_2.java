// Stand-in for Firestore's ResourcePath (minified name k7.k_2).
package k7;

public class k_2 {
    private final String path;

    private k_2(String path) {
        this.path = path;
    }

    /** fromString. */
    public static k_2 u(String path) {
        return new k_2(path);
    }

    public String canonicalString() {
        return path;
    }
}
