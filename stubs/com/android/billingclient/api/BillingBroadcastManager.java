// Stand-in for Play Billing's BillingBroadcastManager (field d of b_2; the code never names the type, so it has a plain descriptive name).
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Receives ProxyBillingActivity's purchase results and hands them to the purchases listener. */
public class BillingBroadcastManager extends BroadcastReceiver {
    public static final String ACTION = "com.android.vending.billing.PURCHASES_UPDATED";
    public final Context context;
    public final u1.g_2 listener;

    public BillingBroadcastManager(Context context, u1.g_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Registers the receiver. */
    public void zza_4() {
        context.registerReceiver(this, new IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED);
    }

    /** Unregisters the receiver. */
    public void o() {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context c, Intent intent) {
        u1.f_2 result = u1.p_2.result(d4.a_2.d(intent.getExtras(), "BillingBroadcastManager"));
        listener.z0(result, d4.a_2.extractPurchases(intent.getExtras()));
    }
}
