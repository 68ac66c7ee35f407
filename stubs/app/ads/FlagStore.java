// Stand-in for Mobile Ads' flag reader, the type of AdServices.flags; the code never names it,
// so it has this plain name beside its kin.
package app.ads;

public class FlagStore {
    public <T> T get(Flag<T> flag) {
        return flag.value;
    }
}
