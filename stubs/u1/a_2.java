// Stand-in for Play Billing's AcknowledgePurchaseParams (minified name u1.a_2).
package u1;

public class a_2 {
    /** The purchase token to acknowledge. */
    public String a;
}
