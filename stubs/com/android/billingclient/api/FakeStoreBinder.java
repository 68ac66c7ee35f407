// Stand-in for the Play Store's billing service: a plain descriptive name (the code never names it). Only a test's own call installs it.
package com.android.billingclient.api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Serves only what the test puts in: SKU details JSON by SKU id, and owned purchases (JSON to
 * signature). By default it sells nothing and nothing is owned.
 */
public class FakeStoreBinder extends Binder implements BillingService {
    public final Map<String, String> skuDetails = new LinkedHashMap<>();
    public final Map<String, String> purchases = new LinkedHashMap<>();
    public final Context context;

    public FakeStoreBinder(Context context) {
        this.context = context;
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion >= 3 ? 0 : 3;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, Bundle extras) {
        Bundle owned = new Bundle();
        owned.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(purchases.keySet()));
        owned.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(purchases.values()));
        return owned;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) {
        ArrayList<String> details = new ArrayList<>();
        for (String sku : skus.getStringArrayList("ITEM_ID_LIST")) {
            if (skuDetails.containsKey(sku)) {
                details.add(skuDetails.get(sku));
            }
        }
        Bundle answer = new Bundle();
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    /** Code 4 (item unavailable) for an SKU the store does not sell. */
    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, Bundle extras) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", skuDetails.containsKey(sku) ? 0 : 4);
        Intent screen = new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku);
        answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, screen, PendingIntent.FLAG_IMMUTABLE));
        return answer;
    }

    /** Code 8 (item not owned) unless an owned purchase carries the token. */
    @Override
    public Bundle acknowledgePurchase(int apiVersion, String packageName, String purchaseToken, Bundle extras) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 8);
        for (String json : purchases.keySet()) {
            if (json.contains("\"" + purchaseToken + "\"")) {
                answer.putInt("RESPONSE_CODE", 0);
            }
        }
        return answer;
    }
}
