// Stand-in for a Mobile Ads flag (minified name app.ads.l2_2): it holds its default value.
package app.ads;

public class l2_2<T> {
    public final T value;

    public l2_2(T value) {
        this.value = value;
    }
}
