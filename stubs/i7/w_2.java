// Stand-in for Firestore's core Query (minified name i7.w_2).
package i7;

import k7.k_2;

public class w_2 {
    public final k_2 path;

    public w_2(k_2 path) {
        this.path = path;
    }
}
