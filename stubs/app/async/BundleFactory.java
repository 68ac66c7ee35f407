// Stand-in for Play Billing's one-entry Bundle helper (u1.c_2.a in CategoryFragment and BuyButtonClickListener; AboutFragment's app.async.BundleFactory).
package app.async;

import android.os.Bundle;

public final class BundleFactory {
    public static Bundle create(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
