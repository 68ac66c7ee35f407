// Stand-in for Play services Tasks' OnCompleteListener (minified name l4.d_2).
package l4;

public interface d_2<T> {
    void m(i_2<T> task);
}
