/*
 * Checks the homepage's premium mythology tile against a billing service registered by the test.
 * With no service the tile is grey and disabled. When the service offers the SKU, the tile opens a
 * details popup whose purchase button starts ProxyBillingActivity. Each buy result is then fed to
 * that proxy, and the toast that follows is compared to the expected one; no result unlocks
 * premium. settle() lets the billing threads answer between steps.
 */
package com.jalvenex.artprompts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.billingclient.api.FakeStoreBinder;
import com.android.billingclient.api.ProxyBillingActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Premium mythology through the billing stand-in, started from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * Details JSON returned for the SKU; the popup is expected to show the title without its
     * parenthesized suffix, as "Premium mythology".
     */
    private static final String SKU = "{\"productId\":\"premium_mythology\",\"type\":\"inapp\","
            + "\"title\":\"Premium mythology (ArtPrompts)\",\"description\":\"Gods and monsters\"}";

    @Test
    public void withoutStoreTheTileStaysGreyAndDisabled() {
        ImageButton tile = mythologyTile(start());
        // With no billing service registered the tile is disabled, and assertGrey checks that its
        // colour filter is fully desaturated.
        assertFalse(tile.isEnabled());
        assertGrey(tile);
    }

    @Test
    public void storeOffersTheSkuAndEachBuyResultEndsAsTheCodeSays() {
        FakeStoreBinder store = installStore();
        store.skuDetails.put("premium_mythology", SKU);
        MainActivity activity = start();
        ImageButton tile = mythologyTile(activity);
        assertTrue(tile.isEnabled());

        String purchased = "{\"productId\":\"premium_mythology\",\"purchaseToken\":\"t1\",\"acknowledged\":false}";
        String pending = "{\"productId\":\"premium_mythology\",\"purchaseToken\":\"t2\",\"purchaseState\":4}";
        // Each row holds the proxy's result code, the RESPONSE_CODE extra, the purchase JSON or
        // null, and the toast expected afterwards, where null means no toast.
        Object[][] cases = {
                {Activity.RESULT_CANCELED, 1, null, activity.getString(R.string.toast_purchase_canceled)},
                {Activity.RESULT_OK, 6, null, activity.getString(R.string.toast_purchase_error)},
                {Activity.RESULT_OK, 0, pending, activity.getString(R.string.toast_purchase_pending)},
                // A well-formed signature that does not verify: no toast, nothing unlocked.
                {Activity.RESULT_OK, 0, purchased, null},
        };
        for (Object[] c : cases) {
            // Toasts are reset for each case, so getTextOfLatestToast reflects only this round and
            // returns null when no toast appeared.
            ShadowToast.reset();
            tile.performClick();
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            assertEquals("Premium mythology", ((TextView) popup.findViewById(R.id.category_name)).getText().toString());
            assertEquals("Gods and monsters", ((TextView) popup.findViewById(R.id.category_description)).getText().toString());
            popup.findViewById(R.id.purchase_category).performClick();

            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ProxyBillingActivity.class.getName(), started.getComponent().getClassName());
            // The proxy is built from the captured intent. Its result is injected with
            // callOnActivityResult, using the request code of its last IntentSender launch so that
            // the result matches that request.
            ProxyBillingActivity proxy = Robolectric.buildActivity(ProxyBillingActivity.class, started).setup().get();
            Intent result = new Intent().putExtra("RESPONSE_CODE", (int) c[1]);
            // Purchase rows carry one-element data and signature lists; rows without purchase JSON
            // send only the response code.
            if (c[2] != null) {
                result.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Collections.singletonList((String) c[2])));
                result.putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST",
                        new ArrayList<>(Collections.singletonList(Base64.encodeToString(new byte[256], Base64.NO_WRAP))));
            }
            shadowOf(proxy).callOnActivityResult(shadowOf(proxy).getLastIntentSenderRequest().requestCode, (int) c[0], result);
            settle();
            // Every case, cancelled or not, must leave the proxy finishing.
            assertTrue(proxy.isFinishing());
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // After all four cases the premium flag is still false and the tile is still grey.
        assertFalse(HomepageFragment.isPremiumUnlocked);
        assertGrey(tile);
    }

    /** Installs the test's store as the Play Store billing service. */
    private static FakeStoreBinder installStore() {
        Application app = RuntimeEnvironment.getApplication();
        FakeStoreBinder store = new FakeStoreBinder(app);
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        // The bind intent resolves to the billing service of the vending package, and binding to
        // that component returns this store, so the billing client connects to it.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name), store);
        return store;
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Lets the billing worker threads answer and the main looper run what they post. */
    private static void settle() {
        // Ten rounds of idling the main looper and sleeping 30 ms, about 300 ms in all, give
        // worker threads time to post back and the looper time to run what they posted.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static ImageButton mythologyTile(MainActivity activity) {
        return activity.findViewById(R.id.category8).findViewById(R.id.category_button);
    }

    private static void assertGrey(ImageButton tile) {
        ColorMatrix shown = new ColorMatrix();
        ((ColorMatrixColorFilter) tile.getColorFilter()).getColorMatrix(shown);
        ColorMatrix grey = new ColorMatrix();
        // setSaturation(0) gives the full greyscale matrix, and the tile's filter must match it
        // exactly, with zero tolerance.
        grey.setSaturation(0);
        assertArrayEquals(grey.getArray(), shown.getArray(), 0f);
    }
}
