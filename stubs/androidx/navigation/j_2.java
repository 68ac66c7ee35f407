// Stand-in for a two-reference holder (minified name androidx.navigation.j_2).
package androidx.navigation;

public class j_2 {
    public Object h;
    public Object i;
}
