// Stand-in for Play Billing's BillingFlowParams (minified name u1.e_2).
package u1;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class e_2 {
    /** The first SKU has a package name. */
    public boolean a;
    /** accountId, oldSku, oldSkuPurchaseToken, obfuscatedProfileId. */
    public String b, c, d, e;
    /** Proration mode. */
    public int f;
    public ArrayList<SkuDetails> g;
    /** VR purchase flow. */
    public boolean h;
}
