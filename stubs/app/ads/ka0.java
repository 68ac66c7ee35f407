// Stand-in for Mobile Ads' InitializationStatus implementation (minified name app.ads.ka0).
package app.ads;

public class ka0 implements p2.b_2 {
    public final l1_2 manager;

    public ka0(l1_2 manager) {
        this.manager = manager;
    }
}
