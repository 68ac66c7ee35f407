// Stand-in for Play Billing's BillingClientImpl (minified name com.android.billingclient.api.b_2).
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.async.BillingThreadFactory;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Holds the client state the inlined code reads and writes. Tasks run on the worker pool r; their
 * listeners are called on the main thread through uiHandler.
 */
public class b_2 extends a_2 {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int a;
    public final String b;
    public final BillingBroadcastManager d;
    public final Context e;
    public final Context f;
    public volatile BillingService g;
    public u1.o_2 h;
    /** Subscriptions, subscription update, extra buy params, v9 (acknowledge, pending), multi-item/offer tokens, skuPackageName. */
    public boolean i, j, l, m, o, p;
    /** enablePendingPurchases was requested (the app's builder always asked for it). */
    public boolean q = true;
    public ExecutorService r;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    public b_2(String versionOverride, Context context, u1.g_2 listener) {
        this.b = versionOverride != null ? versionOverride : "3.0.3";
        this.e = context;
        this.f = context.getApplicationContext();
        this.d = new BillingBroadcastManager(f, listener);
    }

    @Override
    public boolean a() {
        return a == 2 && g != null && h != null;
    }

    /** The result when a task could not be scheduled. */
    public u1.f_2 b() {
        return a == 0 || a == 3 ? u1.p_2.l : u1.p_2.j;
    }

    /** Reports a launchBillingFlow failure to the purchases listener. */
    public u1.f_2 d(u1.f_2 result) {
        d.listener.z0(result, null);
        return result;
    }

    /** Runs the task on the pool; past 95% of timeoutMs it is cancelled and onTimeout runs. Null if not scheduled. */
    public <T> Future<T> e(Callable<T> task, long timeoutMs, Runnable onTimeout) {
        if (r == null) {
            r = Executors.newFixedThreadPool(4, new BillingThreadFactory(this));
        }
        try {
            final Future<T> future = r.submit(task);
            uiHandler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    d4.a_2.b("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, (long) (timeoutMs * 0.95));
            return future;
        } catch (Exception ex) {
            d4.a_2.b("BillingClient", "Async task throws exception " + ex);
            return null;
        }
    }
}
