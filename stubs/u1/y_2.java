// Stand-in for Play Billing's buy-intent-with-extra-params task (minified name u1.y_2).
package u1;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class y_2 implements Callable<Bundle> {
    public final com.android.billingclient.api.b_2 client;
    public final int apiVersion;
    public final SkuDetails sku;
    public final String type;
    public final Bundle extras;

    public y_2(com.android.billingclient.api.b_2 client, int apiVersion, SkuDetails first, String type, e_2 params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = first;
        this.type = type;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return client.g.getBuyIntent(apiVersion, client.e.getPackageName(), sku.a(), type, extras);
    }
}
