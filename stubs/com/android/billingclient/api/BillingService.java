// Stand-in for the Play Store's in-app billing service interface (IInAppBillingService); the code never names it, so it has a plain descriptive name.
package com.android.billingclient.api;

import android.os.Bundle;

/** The calls the billing tasks make on the bound store service. Answers carry "RESPONSE_CODE". */
public interface BillingService {
    int isBillingSupported(int apiVersion, String packageName, String type);

    /** "INAPP_PURCHASE_DATA_LIST" and "INAPP_DATA_SIGNATURE_LIST" of the owned items. */
    Bundle getPurchases(int apiVersion, String packageName, String type, Bundle extras);

    /** "DETAILS_LIST": the JSON of each SKU of skus' "ITEM_ID_LIST" that the store has. */
    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus);

    /** "BUY_INTENT": the store's purchase screen as a PendingIntent. */
    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, Bundle extras);

    Bundle acknowledgePurchase(int apiVersion, String packageName, String purchaseToken, Bundle extras);
}
