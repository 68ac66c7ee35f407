// Stand-in for Play Billing's PurchasesUpdatedListener (minified name u1.g_2).
package u1;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface g_2 {
    void z0(f_2 billingResult, List<Purchase> purchases);

    /** Receives a buy-intent task's result (app.async.ResultPoster reaches it as HomepageFragment.ResultCallback). */
    interface ResultCallback {
        void onResult(app.async.ResultInfo info);
    }
}
