// Stand-in for Play Billing's SkuDetailsResponseListener (minified name u1.h_2).
package u1;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface h_2 {
    void a(f_2 billingResult, List<SkuDetails> skuDetailsList);
}
