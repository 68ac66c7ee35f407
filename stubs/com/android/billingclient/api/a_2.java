// Stand-in for Play Billing's BillingClient (minified name com.android.billingclient.api.a_2).
package com.android.billingclient.api;

public abstract class a_2 {
    /** isReady(). */
    public abstract boolean a();
}
