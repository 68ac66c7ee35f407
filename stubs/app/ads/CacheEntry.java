// Stand-in for an ad cache entry (how many ads it holds).
package app.ads;

public class CacheEntry {
    public int count;

    public int getCount() {
        return count;
    }
}
