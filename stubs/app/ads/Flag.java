// Stand-in for a Mobile Ads flag: it holds its value (the default until set).
package app.ads;

public class Flag<T> {
    public T value;

    public Flag(T value) {
        this.value = value;
    }
}
