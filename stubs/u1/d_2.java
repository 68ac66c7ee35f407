// Stand-in for Play Billing's BillingClientStateListener (minified name u1.d_2); only onBillingSetupFinished is kept.
package u1;

public interface d_2 {
    void a(f_2 billingResult);
}
