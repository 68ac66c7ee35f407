// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (minified name u1.b_2).
package u1;

public interface b_2 {
    void a(f_2 billingResult);
}
