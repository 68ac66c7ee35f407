/*
 * Starts a purchase of one SKU when the premium popup's buy button is pressed, then closes that
 * popup. onClick wraps the SKU in a one-entry list, validates it and fills a u1.e_2 parameter
 * object, then runs the client's capability checks inside the labeled block launch. When they pass
 * it builds an extras Bundle, submits a request task, waits for the resulting Bundle and starts
 * ProxyBillingActivity with its BUY_INTENT. When a check, the response code or the wait fails, a
 * result goes to clientImpl.d and the block ends early.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.jalvenex.artprompts.HomepageFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyButtonClickListener implements View.OnClickListener
{
    public final HomepageFragment fragment;
    /**
     * The SKU offered for sale; a null value makes onClick throw before anything is sent or
     * dismissed.
     */
    public final SkuDetails details;
    /**
     * The popup this listener closes after its launch attempt.
     */
    public final PopupWindow window;

    public BuyButtonClickListener(final HomepageFragment fragment, final SkuDetails details, final PopupWindow window)
    {
        this.fragment = fragment;
        this.details = details;
        this.window = window;
    }

    @Override
    public void onClick(final View v)
    {
        // The checks below run on a one-entry list, so only the null check can fail here, and its
        // IllegalArgumentException leaves the popup open.
        ArrayList<SkuDetails> temp = new ArrayList<>();
        temp.add(details);
        if (temp.isEmpty())
        {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }
        final int count = temp.size();
        for (int i = 0; i < count; i++)
        {
            if (temp.get(i) == null)
            {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
        }
        // With several entries, each must match the first one's b() and c() values or
        // IllegalArgumentException is thrown.
        if (temp.size() > 1)
        {
            final SkuDetails first = temp.get(0);
            final String type = first.b();
            final int typeCount = temp.size();
            for (int i = 0; i < typeCount; i++)
            {
                if (!type.equals(temp.get(i).b()))
                {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            final String packageName = first.c();
            final int packageCount = temp.size();
            for (int i = 0; i < packageCount; i++)
            {
                if (!packageName.equals(temp.get(i).c()))
                {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }

        // Only a can be true here, and only when the SKU's c() is non-empty; b, c, d and e stay
        // null, f is 0 and h is false, so the extras below that read them are left out.
        final u1.e_2 buyParams = new u1.e_2();
        buyParams.a = !temp.get(0).c().isEmpty();
        buyParams.b = null;
        buyParams.e = null;
        buyParams.c = null;
        buyParams.d = null;
        buyParams.f = 0;
        buyParams.g = temp;
        buyParams.h = false;

        final com.android.billingclient.api.a_2 client = fragment.billingClient;
        final Activity activity = fragment.l();
        final com.android.billingclient.api.b_2 clientImpl = (com.android.billingclient.api.b_2) client;

        // Builds the buy intent and starts the purchase screen; every outcome is reported through the client.
        launch:
        {
            // Each guard passes a fixed u1.p_2 result to clientImpl.d and breaks out of launch, so
            // nothing is submitted and control goes straight to the dismiss call.
            if (!clientImpl.a())
            {
                clientImpl.d(u1.p_2.l);
                break launch;
            }
            ArrayList<SkuDetails> flowSkus = new ArrayList<>();
            flowSkus.addAll(buyParams.g);
            final SkuDetails firstSku = flowSkus.get(0);
            final String skuType = firstSku.b();
            // Only a subs SKU needs clientImpl.i; any other type passes this guard.
            if (skuType.equals("subs") && !clientImpl.i)
            {
                d4.a_2.b("BillingClient", "Current client doesn't support subscriptions.");
                clientImpl.d(u1.p_2.n);
                break launch;
            }
            final String oldSku = buyParams.c;
            if (oldSku != null && !clientImpl.j)
            {
                d4.a_2.b("BillingClient", "Current client doesn't support subscriptions update.");
                clientImpl.d(u1.p_2.o);
                break launch;
            }
            // buyParams.a is the only flag that can be set, so a SKU with a non-empty c() stops
            // here when clientImpl.l is false, while one with an empty c() passes.
            if ((buyParams.h || buyParams.b != null || buyParams.e != null || buyParams.f != 0 || buyParams.a) && !clientImpl.l)
            {
                d4.a_2.b("BillingClient", "Current client doesn't support extra params for buy intent.");
                clientImpl.d(u1.p_2.g);
                break launch;
            }
            if (flowSkus.size() > 1 && !clientImpl.o)
            {
                d4.a_2.b("BillingClient", "Current client doesn't support multi-item purchases.");
                clientImpl.d(u1.p_2.p);
                break launch;
            }

            // Comma-joined text of the SKUs for logging, e.g. two entries give "A, B"; the last
            // entry gets no separator.
            String skuListText = "";
            for (int i = 0; i < flowSkus.size(); i++)
            {
                skuListText = skuListText + String.valueOf(flowSkus.get(i));
                if (i < flowSkus.size() - 1)
                {
                    skuListText = skuListText + ", ";
                }
            }
            d4.a_2.a("BillingClient", "Constructing buy intent for " + skuListText + ", item type: " + skuType);

            final Future<?> future;
            // With clientImpl.l set the request carries an extras Bundle; otherwise a u1.i_2 task
            // is built without one, its constructor chosen by whether oldSku is set.
            if (clientImpl.l)
            {
                final boolean pendingSupported = clientImpl.m;
                final boolean pendingEnabled = clientImpl.q;
                // The Bundle starts with clientImpl.b under playBillingLibraryVersion; each
                // optional key below is added only when its source is non-zero, non-empty or true.
                final Bundle extraParams = app.async.BundleFactory.create("playBillingLibraryVersion", clientImpl.b);
                final int prorationMode = buyParams.f;
                if (prorationMode != 0)
                {
                    extraParams.putInt("prorationMode", prorationMode);
                }
                if (!TextUtils.isEmpty(buyParams.b))
                {
                    extraParams.putString("accountId", buyParams.b);
                }
                if (!TextUtils.isEmpty(buyParams.e))
                {
                    extraParams.putString("obfuscatedProfileId", buyParams.e);
                }
                if (buyParams.h)
                {
                    extraParams.putBoolean("vr", true);
                }
                if (!TextUtils.isEmpty(buyParams.c))
                {
                    extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{buyParams.c})));
                }
                if (!TextUtils.isEmpty(buyParams.d))
                {
                    extraParams.putString("oldSkuPurchaseToken", buyParams.d);
                }
                if (!TextUtils.isEmpty(null))
                {
                    extraParams.putString("oldSkuPurchaseId", null);
                }
                if (!TextUtils.isEmpty(null))
                {
                    extraParams.putString("paymentsSessionData", null);
                }
                if (pendingSupported && pendingEnabled)
                {
                    extraParams.putBoolean("enablePendingPurchases", true);
                }

                // offerIdTokens, offerIds and offerTypes get one entry per SKU, padded with an
                // empty string or 0, so index i matches flowSkus; skuDetailsTokens skips empty
                // tokens and can be shorter. Each has flag is set once any entry is non-empty or
                // non-zero.
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                ArrayList<String> offerIdTokens = new ArrayList<>();
                ArrayList<String> offerIds = new ArrayList<>();
                ArrayList<Integer> offerTypes = new ArrayList<>();
                boolean hasOfferIdToken = false;
                boolean hasOfferId = false;
                boolean hasOfferType = false;
                final int skuCount = flowSkus.size();
                for (int i = 0; i < skuCount; i++)
                {
                    final SkuDetails sku = flowSkus.get(i);
                    if (!sku.b.optString("skuDetailsToken").isEmpty())
                    {
                        skuDetailsTokens.add(sku.b.optString("skuDetailsToken"));
                    }
                    String offerIdToken = "";
                    try
                    {
                        // A JSONException here keeps offerIdToken as the empty string set above.
                        offerIdToken = new JSONObject(sku.a).optString("offer_id_token");
                    }
                    catch (JSONException e)
                    {
                        // An unreadable original JSON leaves the token empty.
                    }
                    final String offerId = sku.b.optString("offer_id");
                    final int offerType = sku.b.optInt("offer_type");
                    offerIdTokens.add(offerIdToken);
                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                    offerIds.add(offerId);
                    hasOfferId |= !TextUtils.isEmpty(offerId);
                    offerTypes.add(Integer.valueOf(offerType));
                    hasOfferType |= offerType != 0;
                }
                // Each list is added only when it holds data, so a SKU with no token or offer
                // fields adds none of these keys.
                if (!skuDetailsTokens.isEmpty())
                {
                    extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (hasOfferIdToken)
                {
                    // Any offer id token needs clientImpl.o, even for a single SKU; without it the
                    // launch ends with u1.p_2.h.
                    if (!clientImpl.o)
                    {
                        clientImpl.d(u1.p_2.h);
                        break launch;
                    }
                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                }
                if (hasOfferId)
                {
                    extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                }
                if (hasOfferType)
                {
                    extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                }
                final boolean hasSkuPackageName;
                if (!TextUtils.isEmpty(firstSku.c()))
                {
                    extraParams.putString("skuPackageName", firstSku.c());
                    hasSkuPackageName = true;
                }
                else
                {
                    hasSkuPackageName = false;
                }
                if (!TextUtils.isEmpty(null))
                {
                    extraParams.putString("accountName", null);
                }
                if (flowSkus.size() > 1)
                {
                    // Entries after the first are listed by their a() value; the first SKU goes to
                    // the request task itself.
                    ArrayList<String> additionalSkus = new ArrayList<>(flowSkus.size() - 1);
                    for (int i = 1; i < flowSkus.size(); i++)
                    {
                        additionalSkus.add(flowSkus.get(i).a());
                    }
                    extraParams.putStringArrayList("additionalSkus", additionalSkus);
                }
                // When the activity was started with a PROXY_PACKAGE extra, that package name and
                // its installed versionName are forwarded, or "package not found" if the package
                // manager has no such package.
                if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE")))
                {
                    final String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                    extraParams.putString("proxyPackage", proxyPackage);
                    try
                    {
                        extraParams.putString("proxyPackageVersion", clientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                    }
                    catch (PackageManager.NameNotFoundException e)
                    {
                        extraParams.putString("proxyPackageVersion", "package not found");
                    }
                }
                // The first matching case wins: clientImpl.p with a package name gives 15, else
                // clientImpl.m gives 9, else buyParams.h gives 7, else 6; since h is false here, a
                // client with p and m both false gets 6.
                final int apiVersion = clientImpl.p && hasSkuPackageName ? 15 : clientImpl.m ? 9 : buyParams.h ? 7 : 6;
                // Submitted with a 5000 ms limit and no fallback; the wait below uses the same
                // limit.
                future = clientImpl.e(new u1.y_2(clientImpl, apiVersion, firstSku, skuType, buyParams, extraParams), 5000L, null);
            }
            else
            {
                future = oldSku != null
                        ? clientImpl.e(new u1.i_2(clientImpl, buyParams, firstSku), 5000L, null)
                        : clientImpl.e(new u1.i_2(clientImpl, firstSku, skuType), 5000L, null);
            }

            try
            {
                // onClick runs on the UI thread, so this blocks it for up to 5000 ms while the
                // task finishes.
                final Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                final int responseCode = d4.a_2.d(buyIntentBundle, "BillingClient");
                d4.a_2.e(buyIntentBundle, "BillingClient");
                // A non-zero code from d4.a_2.d is wrapped in a new u1.f_2 and passed to
                // clientImpl.d.
                if (responseCode != 0)
                {
                    d4.a_2.b("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                    final u1.f_2 errorResult = new u1.f_2();
                    errorResult.a = responseCode;
                    clientImpl.d(errorResult);
                    break launch;
                }
                final Intent intent = new Intent(activity, ProxyBillingActivity.class);
                // The PendingIntent under BUY_INTENT is passed to ProxyBillingActivity under the
                // same key.
                intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                activity.startActivity(intent);
            }
            catch (TimeoutException | CancellationException e)
            {
                // A timed-out or cancelled task reports u1.p_2.m.
                d4.a_2.b("BillingClient", "Time out while launching billing flow: ; for sku: " + skuListText + "; try to reconnect");
                clientImpl.d(u1.p_2.m);
            }
            catch (Exception e)
            {
                // Any other exception in the try, including one from startActivity, reports
                // u1.p_2.l.
                d4.a_2.b("BillingClient", "Exception while launching billing flow: ; for sku: " + skuListText + "; try to reconnect");
                clientImpl.d(u1.p_2.l);
            }
        }
        // Reached after every exit from launch, success or failure, so the popup closes either
        // way; only an exception thrown outside the try skips it.
        window.dismiss();
    }
}
