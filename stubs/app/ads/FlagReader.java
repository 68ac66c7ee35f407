// Stand-in for the Mobile Ads flag reader, the type of yf1.f; the code never names it, so it has
// this plain name beside its kin.
package app.ads;

public class FlagReader {
    public <T> T a(l2_2<T> flag) {
        return flag.value;
    }
}
