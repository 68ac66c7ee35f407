// Stand-in for Play Billing's SkuDetails (com.android.billingclient.api.SkuDetails).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    /** Original JSON and its parse. */
    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.a = json;
        // An empty productId or type is kept here; Play Billing's SkuDetails throws
        // IllegalArgumentException.
        this.b = new JSONObject(json);
    }

    /** getSku(). */
    public String a() {
        return b.optString("productId");
    }

    /** getType(). */
    public String b() {
        return b.optString("type");
    }

    /** The SKU's package name. */
    public String c() {
        return b.optString("packageName");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + a;
    }
}
