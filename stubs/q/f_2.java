// Stand-in for the name function of Firestore's unboxed Source enum (minified name q.f_2).
package q;

public class f_2 {
    public static String g(int source) {
        switch (source) {
            case 1: return "DEFAULT";
            case 2: return "SERVER";
            case 3: return "CACHE";
            default: return "null";
        }
    }
}
