// Stand-in for Play Billing's queryPurchases task (minified name com.android.billingclient.api.c_2).
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class c_2 implements Callable<Purchase.a_2> {
    public final b_2 client;
    public final String type;

    public c_2(b_2 client, String skuType) {
        this.client = client;
        this.type = skuType;
    }

    @Override
    public Purchase.a_2 call() {
        Bundle extras = app.async.BundleFactory.create("playBillingLibraryVersion", client.b);
        if (client.m && client.q) {
            extras.putBoolean("enablePendingPurchases", true);
        }
        // One call only; Play Billing's own task also follows INAPP_CONTINUATION_TOKEN to fetch
        // further pages.
        Bundle owned = client.g.getPurchases(client.m ? 9 : 3, client.e.getPackageName(), type, extras);
        u1.f_2 result = u1.p_2.result(d4.a_2.d(owned, "BillingClient"));
        return new Purchase.a_2(result, result.a == 0 ? d4.a_2.extractPurchases(owned) : null);
    }
}
