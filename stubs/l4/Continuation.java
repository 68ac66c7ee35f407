// Stand-in for Play services Tasks' Continuation; the code never names it, so it has a plain name.
package l4;

public interface Continuation<T, R> {
    R then(i_2<T> task) throws Exception;
}
