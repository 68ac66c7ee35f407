// Stand-in for Play Billing's querySkuDetails task (minified name u1.k_2).
package u1;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Asks the store for the SKUs' details and posts the result to the listener on the main thread. */
public class k_2 implements Callable<Void> {
    public final com.android.billingclient.api.b_2 client;
    public final String type;
    public final List<s_2> skus;
    public final h_2 listener;

    public k_2(com.android.billingclient.api.b_2 client, String type, List<s_2> skus, h_2 listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        ArrayList<String> ids = new ArrayList<>();
        for (s_2 sku : skus) {
            ids.add(sku.a);
        }
        Bundle query = new Bundle();
        // Every id goes into one request, while Play Billing splits the SKU list into batches of
        // 20.
        query.putStringArrayList("ITEM_ID_LIST", ids);
        query.putString("playBillingLibraryVersion", client.b);
        f_2 result;
        List<SkuDetails> details = new ArrayList<>();
        try {
            Bundle answer = client.g.getSkuDetails(3, client.e.getPackageName(), type, query);
            result = p_2.result(d4.a_2.d(answer, "BillingClient"));
            if (result.a == 0) {
                for (String json : answer.getStringArrayList("DETAILS_LIST")) {
                    details.add(new SkuDetails(json));
                }
            }
        } catch (Exception e) {
            d4.a_2.b("BillingClient", "querySkuDetailsAsync got an exception: " + e);
            result = p_2.j;
            details = null;
        }
        final f_2 finalResult = result;
        final List<SkuDetails> finalDetails = details;
        client.uiHandler.post(() -> listener.a(finalResult, finalDetails));
        return null;
    }
}
