// Stand-in for Play Billing's Purchase (com.android.billingclient.api.Purchase).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Purchase {
    /** Original JSON, signature, parsed JSON. */
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.c = new JSONObject(json);
    }

    /** getPurchaseState(): the store's state 4 is PENDING, anything else PURCHASED. */
    public int a() {
        return c.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    /**
     * Lacks UNSPECIFIED_STATE (0), which Play Billing's PurchaseState also defines.
     */
    public @interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }

    /** PurchasesResult. */
    public static class a_2 {
        public final u1.f_2 b;
        public final List<Purchase> a;

        public a_2(u1.f_2 result, List<Purchase> purchases) {
            this.b = result;
            this.a = purchases;
        }
    }
}
