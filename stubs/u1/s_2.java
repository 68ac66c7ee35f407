// Stand-in for Play Billing's SKU entry of a details request (minified name u1.s_2).
package u1;

public class s_2 {
    public final String a;

    public s_2(String sku) {
        this.a = sku;
    }
}
