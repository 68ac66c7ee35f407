// Stand-in for Play Billing's BillingServiceConnection (minified name u1.o_2).
package u1;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingService;

/**
 * On connection, finds the API versions the store supports, sets the client's flags and state,
 * and reports the setup result to the listener on the main thread.
 */
public class o_2 implements ServiceConnection {
    public final Object a = new Object();
    public boolean b;
    public d_2 c;
    public final com.android.billingclient.api.b_2 client;

    public o_2(com.android.billingclient.api.b_2 client, d_2 listener) {
        this.client = client;
        this.c = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        d4.a_2.a("BillingClient", "Billing service connected.");
        client.g = (BillingService) service;
        if (client.e(() -> {
            synchronized (a) {
                if (b) {
                    return null;
                }
            }
            f_2 result;
            try {
                String packageName = client.e.getPackageName();
                int subs = highestVersion(packageName, "subs");
                int inapp = highestVersion(packageName, "inapp");
                client.i = subs >= 3;
                client.j = subs >= 5;
                client.l = inapp >= 6;
                client.m = inapp >= 9;
                client.o = inapp >= 10;
                client.p = inapp >= 15;
                result = inapp >= 3 ? p_2.k : p_2.c;
            } catch (Exception e) {
                d4.a_2.b("BillingClient", "Exception while checking if billing is supported; try to reconnect");
                result = p_2.l;
            }
            if (result.a == 0) {
                client.a = 2;
            } else {
                client.a = 0;
                client.g = null;
            }
            report(result);
            return null;
        }, 30000L, () -> {
            client.a = 0;
            client.g = null;
            report(p_2.m);
        }) == null) {
            report(client.b());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        d4.a_2.b("BillingClient", "Billing service disconnected.");
        // Play Billing also calls the listener's onBillingServiceDisconnected here, but this stub
        // only clears the service and state and tells the listener nothing.
        client.g = null;
        client.a = 0;
    }

    private int highestVersion(String packageName, String type) {
        for (int version = 15; version >= 3; version--) {
            if (client.g.isBillingSupported(version, packageName, type) == 0) {
                return version;
            }
        }
        return 0;
    }

    private void report(f_2 result) {
        client.uiHandler.post(() -> {
            synchronized (a) {
                if (c != null) {
                    c.a(result);
                }
            }
        });
    }
}
