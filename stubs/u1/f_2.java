// Stand-in for Play Billing's BillingResult (minified name u1.f_2).
package u1;

public class f_2 {
    /** Response code: 0 OK, 1 user canceled, 7 already owned, ... */
    public int a;
}
