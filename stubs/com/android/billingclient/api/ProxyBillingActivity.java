// Stand-in for Play Billing's ProxyBillingActivity (com.android.billingclient.api.ProxyBillingActivity).
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

/**
 * Starts the store's purchase screen (extra "BUY_INTENT") and broadcasts its result to the
 * client's BillingBroadcastManager.
 */
public class ProxyBillingActivity extends Activity {
    private static final String TAG = "ProxyBillingActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            d4.a_2.a(TAG, "Launching Play Store billing flow");
            PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
            try {
                startIntentSenderForResult(buyIntent.getIntentSender(), 100, new Intent(), 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                d4.a_2.b(TAG, "Got exception while trying to start a purchase flow: " + e);
                broadcast(null);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            Bundle extras = data == null ? null : data.getExtras();
            int responseCode = d4.a_2.d(extras, TAG);
            if (resultCode != RESULT_OK || responseCode != 0) {
                d4.a_2.b(TAG, "Activity finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
            }
            broadcast(extras);
        }
        finish();
    }

    /** Sends the result extras, or an error when there are none. */
    private void broadcast(Bundle extras) {
        Intent update = new Intent(BillingBroadcastManager.ACTION).setPackage(getPackageName());
        if (extras != null) {
            update.putExtras(extras);
        } else {
            update.putExtra("RESPONSE_CODE", 6);
        }
        sendBroadcast(update);
    }
}
