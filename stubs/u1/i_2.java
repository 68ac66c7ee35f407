// Stand-in for Play Billing's merged task lambda (minified name u1.i_2): acknowledge, buy intent with an old SKU, basic buy intent.
package u1;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

public class i_2 implements Callable<Bundle> {
    public final com.android.billingclient.api.b_2 client;
    public final a_2 ackParams;
    public final b_2 ackListener;
    public final e_2 params;
    public final SkuDetails sku;
    public final String type;

    public i_2(com.android.billingclient.api.b_2 client, a_2 ackParams, b_2 ackListener) {
        this(client, ackParams, ackListener, null, null, null);
    }

    public i_2(com.android.billingclient.api.b_2 client, e_2 params, SkuDetails sku) {
        this(client, null, null, params, sku, "subs");
    }

    public i_2(com.android.billingclient.api.b_2 client, SkuDetails sku, String type) {
        this(client, null, null, null, sku, type);
    }

    private i_2(com.android.billingclient.api.b_2 client, a_2 ackParams, b_2 ackListener, e_2 params, SkuDetails sku, String type) {
        this.client = client;
        this.ackParams = ackParams;
        this.ackListener = ackListener;
        this.params = params;
        this.sku = sku;
        this.type = type;
    }

    /** The buy variants return the store's answer; the acknowledge variant posts its result to ackListener. */
    @Override
    public Bundle call() {
        String packageName = client.e.getPackageName();
        if (ackParams == null) {
            Bundle extras = null;
            if (params != null) {
                extras = new Bundle();
                extras.putStringArrayList("skusToReplace", new ArrayList<>(Collections.singletonList(params.c)));
            }
            return client.g.getBuyIntent(params != null ? 5 : 3, packageName, sku.a(), type, extras);
        }
        f_2 result;
        try {
            Bundle extras = app.async.BundleFactory.create("playBillingLibraryVersion", client.b);
            result = p_2.result(d4.a_2.d(client.g.acknowledgePurchase(9, packageName, ackParams.a, extras), "BillingClient"));
        } catch (Exception e) {
            d4.a_2.b("BillingClient", "Error acknowledge purchase; ex: " + e);
            result = p_2.l;
        }
        final f_2 finalResult = result;
        client.uiHandler.post(() -> ackListener.a(finalResult));
        return null;
    }
}
