// Stand-in for Play services' ObjectWrapper (minified name r3.b_2).
package r3;

public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
