/*
 * Continues startup once the billing client has finished setting up. On a status of 0 it refreshes
 * the fragment's purchases, then requests details for the fragment's SKUs, and each branch of that
 * request reports to a SkuDetailsResponseHandler. A non-zero status does nothing, not even the log
 * line.
 */
package app.billing;

import android.text.TextUtils;
import android.util.Log;

import com.jalvenex.artprompts.HomepageFragment;

import java.util.ArrayList;

public class BillingSetupListener implements u1.d_2 {
    public final HomepageFragment fragment;

    public BillingSetupListener(final HomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(final u1.f_2 billingResult) {
        if (billingResult.a == 0) {
            // Billing finished setting up properly.
            fragment.purchases = fragment.queryPurchases();

            // Now query skus
            if (fragment.billingClient.a()) {
                final ArrayList<String> skuList = new ArrayList<String>(fragment.skus);
                final com.android.billingclient.api.a_2 client = fragment.billingClient;
                final SkuDetailsResponseHandler listener = new SkuDetailsResponseHandler(fragment);
                final com.android.billingclient.api.b_2 clientImpl = (com.android.billingclient.api.b_2) client;
                if (!clientImpl.a()) {
                    listener.a(u1.p_2.l, null);
                } else if (TextUtils.isEmpty("inapp")) {
                    d4.a_2.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
                    listener.a(u1.p_2.f, null);
                } else {
                    final ArrayList<u1.s_2> skuParams = new ArrayList<>();
                    for (final String sku : skuList) {
                        // An empty or null SKU throws IllegalArgumentException before any request
                        // is submitted.
                        if (TextUtils.isEmpty(sku)) {
                            throw new IllegalArgumentException("SKU must be set.");
                        }
                        skuParams.add(new u1.s_2(sku));
                    }
                    // The u1.k_2 task runs with a 30000 ms limit and u1.n_2 as its fallback, both
                    // holding the handler; a null return makes the handler receive clientImpl.b()
                    // with a null list.
                    if (clientImpl.e(new u1.k_2(clientImpl, "inapp", skuParams, listener), 30000L, new u1.n_2(listener)) == null) {
                        listener.a(clientImpl.b(), null);
                    }
                }
            }
            // Logged whenever the status is 0, whether or not billingClient.a() let the SKU
            // request run.
            Log.i("IAP", "Billing client setup done.");
        }
    }
}
