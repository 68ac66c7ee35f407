/*
 * Shows the home screen's grid of nine category tiles and a surprise button, and runs an in-app
 * purchase flow that unlocks one premium category. When the view is created, each child
 * CategoryCTA tile gets its text and a downsampled image. The mythology tile is greyed out and
 * disabled, and a billing client is created and bound to the Play Store billing service. Purchase
 * results handled in z0 pass each purchased item through verifyPurchaseSignature, then
 * acknowledgePurchase, then unlockPremium, which sets the static isPremiumUnlocked flag and
 * restores the tile's colour. U refreshes the purchases field through queryPurchases, and O tears
 * down the client's connection.
 */
package com.jalvenex.artprompts;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

import u1.f_2;
import u1.g_2;
import u1.i_2;
import u1.n_2;
import u1.o_2;
import u1.p_2;

import app.billing.MainClickListener;
import app.billing.BillingSetupListener;

/**
 * Hands itself to the billing client constructor, to BillingSetupListener and to
 * MainClickListener, so those objects hold a reference to this fragment.
 */
public class HomepageFragment extends Fragment implements g_2 {
    /**
     * Created in onViewCreated and null before then; every billing method here casts it to b_2.
     */
    public com.android.billingclient.api.a_2 billingClient;
    /**
     * Static, so the value is shared by all instances of this fragment; it is set only in
     * unlockPremium and never cleared here.
     */
    public static boolean isPremiumUnlocked;
    /**
     * Replaced on each acknowledgement attempt.
     */
    public u1.b_2 acknowledgeListener;
    /**
     * Raw list that onViewCreated appends premiumSkuId to each time it runs, so a second view
     * creation on the same instance adds the id again.
     */
    public List skus = new ArrayList();
    /**
     * Compared with a purchase's productId in unlockPremium; only this product unlocks anything.
     */
    public String premiumSkuId = "premium_mythology";
    public ImageButton mythologyButton;
    /**
     * Set in onAttach and cleared in Q; onViewCreated uses a local Context from q() instead.
     */
    public Context context;
    /**
     * Filled by U, and by z0 when a result arrives without a list; null when the client's a()
     * check fails.
     */
    public List <Purchase> purchases;
    public FragmentManager childFragmentManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_homepage, container, false);
    }

    @Override
    public void O() {
        // Ends the billing connection directly on the concrete client: runs d.o(), updates the
        // connection object h under a lock, unbinds it if g is also set, clears g and shuts down
        // r.
        super.O();
        // Null when the view was never created, so there is nothing to close.
        if (billingClient != null) {
            com.android.billingclient.api.b_2 bc = (com.android.billingclient.api.b_2) billingClient;
            try {
                bc.d.o();
                if (bc.h != null) {
                    // Clears h.c and sets h.b while holding h.a's lock, before any unbind.
                    synchronized (bc.h.a) {
                        bc.h.c = null;
                        bc.h.b = true;
                    }
                }
                // Unbinds only when both h and g are set; g is cleared afterwards either way.
                if (bc.h != null && bc.g != null) {
                    d4.a_2.a("BillingClient","Unbinding from service.");
                    bc.f.unbindService(bc.h);
                    bc.h = null;
                }
                bc.g = null;
                if (bc.r != null) {
                    bc.r.shutdownNow();
                    bc.r = null;
                }
            } catch (Exception e) {
                String message = String.valueOf(e);
                d4.a_2.b("BillingClient",new StringBuilder(message.length() + 48)
                        .append("There was an exception while ending connection: ")
                        .append(message).toString());
            } finally {
                // Runs even when a step throws; state 3 is what the setup branch in onViewCreated
                // reports as a closed client that can't be reused.
                bc.a = 3;
            }
        }
    }

    @Override
    public void Q() {
        super.Q();
        context = null;
    }

    @Override
    public void U() {
        super.U();
        // Needs billingClient from onViewCreated, because queryPurchases calls billingClient.a()
        // without a null check.
        purchases = queryPurchases();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // findCategoryButton reads this field, so it must be set before the image calls below.
        childFragmentManager = p();
        final CategoryCTA category1 = (CategoryCTA) childFragmentManager.findFragmentById(R.id.category1);
        final CategoryCTA category2 = (CategoryCTA) childFragmentManager.findFragmentById(R.id.category2);
        final CategoryCTA category3 = (CategoryCTA) childFragmentManager.findFragmentById(R.id.category3);
        final CategoryCTA category4 = (CategoryCTA) childFragmentManager.findFragmentById(R.id.category4);
        final CategoryCTA category5 = (CategoryCTA) childFragmentManager.findFragmentById(R.id.category5);
        final CategoryCTA category6 = (CategoryCTA) childFragmentManager.findFragmentById(R.id.category6);
        final CategoryCTA category7 = (CategoryCTA) childFragmentManager.findFragmentById(R.id.category7);
        final CategoryCTA category8 = (CategoryCTA) childFragmentManager.findFragmentById(R.id.category8);
        final CategoryCTA category9 = (CategoryCTA) childFragmentManager.findFragmentById(R.id.category9);

        category1.setCategoryText(getString(R.string.category_allprompts));
        category2.setCategoryText(getString(R.string.category_people));
        category3.setCategoryText(getString(R.string.category_animals));
        category4.setCategoryText(getString(R.string.category_places));
        category5.setCategoryText(getString(R.string.category_fantasy));
        category6.setCategoryText(getString(R.string.category_scifi));
        category7.setCategoryText(getString(R.string.category_horror));
        category8.setCategoryText(getString(R.string.category_mythology));
        category9.setCategoryText(getString(R.string.category_colors));

        // Each tile's button gets its drawable downsampled by setCategoryImage toward 300 by 112
        // pixels.
        setCategoryImage(findCategoryButton(R.id.category1), R.drawable.cat_all);
        setCategoryImage(findCategoryButton(R.id.category2), R.drawable.cat_people);
        setCategoryImage(findCategoryButton(R.id.category3), R.drawable.cat_animals);
        setCategoryImage(findCategoryButton(R.id.category4), R.drawable.cat_places);
        setCategoryImage(findCategoryButton(R.id.category5), R.drawable.cat_fantasy);
        setCategoryImage(findCategoryButton(R.id.category6), R.drawable.cat_scifi);
        setCategoryImage(findCategoryButton(R.id.category7), R.drawable.cat_horror);
        setCategoryImage(findCategoryButton(R.id.category8), R.drawable.cat_mythology);
        setCategoryImage(findCategoryButton(R.id.category9), R.drawable.cat_colors);

        DrawerLayout drawer = ((MainActivity)l()).drawerLayout;
        // Lets the host MainActivity's drawer open while this screen shows.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

        FirebaseAnalytics.getInstance(q());

        mythologyButton = I.findViewById(R.id.category8).findViewById(R.id.category_button);
        mythologyButton.setEnabled(false);
        ImageButton mythologyButton = this.mythologyButton;
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 renders the tile in greyscale; unlockPremium later applies saturation 1 to
        // restore the colour.
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        mythologyButton.setColorFilter(filter);
        //Billing
        Log.i("IAP", "Loading Billing.");
        skus.add(premiumSkuId);
        Log.i("IAP", "Setting up Billing Client.");
        Context context = this.q();
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        } else {
            // Builds the client with this fragment as third argument; the rest of the block starts
            // the connection and picks a path from the client's state field a.
            com.android.billingclient.api.b_2 client = new com.android.billingclient.api.b_2(null, context, this);
            billingClient = client;
            BillingSetupListener listener = new BillingSetupListener(this);
            com.android.billingclient.api.b_2 bc = client;
            // When a() already holds, the listener gets p_2.k at once and nothing is rebound.
            if (bc.a()) {
                d4.a_2.a("BillingClient","Service connection is valid. No need to re-initialize.");
                listener.a(p_2.k);
            } else {
                setup: {
                    int clientState = bc.a;
                    f_2 result;
                    // State 1 is logged as connecting and 3 as closed; both only report to the
                    // listener and do not start a new connection.
                    if (clientState == 1) {
                        d4.a_2.b("BillingClient","Client is already in the process of connecting to billing service.");
                        result = p_2.d;
                        listener.a(result);
                    } else if (clientState == 3) {
                        d4.a_2.b("BillingClient","Client was already closed and can\'t be reused. Please create another instance.");
                        result = p_2.l;
                        listener.a(result);
                    } else {
                        // Marks the client as connecting (1) before binding; every failure path
                        // below resets the state to 0 and reports p_2.c.
                        bc.a = 1;
                        bc.d.zza_4();
                        d4.a_2.a("BillingClient","Starting in-app billing setup.");
                        bc.h = new o_2(bc, listener);
                        // Only the first resolved service is used, and it must come from
                        // com.android.vending and have a class name.
                        Intent billingServiceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                        billingServiceIntent.setPackage("com.android.vending");
                        List resolveInfos = bc.f.getPackageManager().queryIntentServices(billingServiceIntent, 0);
                        if (resolveInfos != null && !resolveInfos.isEmpty()) {
                            ServiceInfo serviceInfo = ((ResolveInfo)resolveInfos.get(0)).serviceInfo;
                            if (serviceInfo != null) {
                                String packageName = serviceInfo.packageName;
                                String className = serviceInfo.name;
                                if (!"com.android.vending".equals(packageName) || className == null) {
                                    d4.a_2.b("BillingClient","The device doesn\'t have valid Play Store.");
                                    bc.a = 0;
                                    d4.a_2.a("BillingClient","Billing service unavailable on device.");
                                    listener.a(p_2.c);
                                    // Leaves the labelled block so the fall-through failure code
                                    // after the inner if does not run a second time.
                                    break setup;
                                }

                                ComponentName component = new ComponentName(packageName, className);
                                Intent billingIntent = new Intent(billingServiceIntent);
                                billingIntent.setComponent(component);
                                billingIntent.putExtra("playBillingLibraryVersion",bc.b);
                                // Flag 1 is Context.BIND_AUTO_CREATE; on success nothing more
                                // happens here, and the outcome is left to h, which was built with
                                // the listener.
                                if (bc.f.bindService(billingIntent,bc.h, 1)) {
                                    d4.a_2.a("BillingClient","Service was bonded successfully.");
                                } else {
                                    d4.a_2.b("BillingClient","Connection to Billing service is blocked.");
                                    bc.a = 0;
                                    d4.a_2.a("BillingClient","Billing service unavailable on device.");
                                    listener.a(p_2.c);
                                }
                                break setup;
                            }
                        }
                        // Reached when no service resolves or the first one has no serviceInfo.
                        bc.a = 0;
                        d4.a_2.a("BillingClient","Billing service unavailable on device.");
                        listener.a(p_2.c);
                    }
                }
            }
        }
        final View categorySurprise = I.findViewById(R.id.category_special);
        categorySurprise.setOnClickListener(new MainClickListener(this));

        // Hide surprise button for french
        if (d0.b_2.a(getResources().getConfiguration()).a.get(0).toString().startsWith("fr")) {
            // Only the first locale in the configuration's list decides; a tag such as fr or fr-CA
            // hides the button, and GONE also frees its layout space.
            categorySurprise.setVisibility(View.GONE);
        }
    }
    /**
     * Decodes a drawable at a power-of-two reduced size near 300 by 112 pixels and sets it on the
     * button; a null button is skipped. The first decode with inJustDecodeBounds only fills
     * outWidth and outHeight, so no full-size bitmap is allocated.
     */
    public void setCategoryImage(ImageButton button, int ressource) {
        if (button != null) {
            final int finalWidth = 300;
            final int finalHeight = 112;
            final Resources res = getResources();

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(res, ressource, options);

            final int imageHeight = options.outHeight;
            final int imageWidth = options.outWidth;
            int sampleSize = 1;

            // Example: a 1200 by 450 image gives halves 600 and 225; at sample 1 both exceed 300
            // and 112, so the size doubles to 2; at 2, 225/2 is 112, not above 112, so the loop
            // stops and the bitmap decodes at 600 by 225.
            if (imageHeight > finalHeight || imageWidth > finalWidth) {
                final int halfHeight = imageHeight / 2;
                final int halfWidth = imageWidth / 2;
                // Both halves must exceed their targets for another doubling, so once the loop has
                // doubled at least once, each decoded side stays above its target.
                while ((halfHeight / sampleSize) > finalHeight
                        && (halfWidth / sampleSize) > finalWidth) {
                    sampleSize *= 2;
                }
            }

            options.inSampleSize = sampleSize;
            // The second decode loads the pixels with the chosen sample size.
            options.inJustDecodeBounds = false;
            button.setImageBitmap(BitmapFactory.decodeResource(res, ressource, options));
        }
    }

    /**
     * Returns the category_button inside the CategoryCTA child fragment with the given id; a
     * missing child throws a NullPointerException.
     */
    public ImageButton findCategoryButton(final  int id) {
        final CategoryCTA category = (CategoryCTA) childFragmentManager.findFragmentById(id);
        return category.I.findViewById(R.id.category_button);
    }

    /**
     * A purchase whose JSON has acknowledged false is acknowledged with the billing service before
     * unlocking; a missing field defaults to true, so such a purchase unlocks straight away.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        if (!purchase.c.optBoolean("acknowledged", true)) {
            Log.i("IAP", "Acknowleding purchase.");
            acknowledgeListener = new u1.b_2() {
                @Override
                public void a(f_2 billingResult) {
                    // Shows the success toast and unlocks only on result code 0; any other code is
                    // dropped without feedback.
                    if (billingResult.a == 0) {
                        Toast.makeText(q(),getResources().getString(R.string.toast_purchase_success),Toast.LENGTH_LONG).show();
                        unlockPremium(purchase);
                    }
                }
            };
            JSONObject purchaseJson = purchase.c;
            // Takes token and falls back to purchaseToken; when both are absent, optString yields
            // an empty string, which the isEmpty check below catches.
            String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            u1.a_2 consumeParams = new u1.a_2();
            consumeParams.a = purchaseToken;

            com.android.billingclient.api.a_2 client = this.billingClient;
            com.android.billingclient.api.b_2 bc = (com.android.billingclient.api.b_2) client;
            // The listener gets p_2.l when a() is false, p_2.i for an empty token, and p_2.b when
            // bc.m is false; only otherwise is the request sent.
            if (!bc.a()) {
                this.acknowledgeListener.a(p_2.l);
            } else if (TextUtils.isEmpty(consumeParams.a)) {
                d4.a_2.b("BillingClient","Please provide a valid purchase token.");
                this.acknowledgeListener.a(p_2.i);
            } else if (!bc.m) {
                this.acknowledgeListener.a(p_2.b);
            } else {
                // Runs i_2 through bc.e with a 30000 ms limit and passes n_2 wrapping the same
                // listener; a null future makes the listener receive bc.b() instead.
                Future acknowledgePurchaseTask = bc.e(new i_2(bc, consumeParams, this.acknowledgeListener), 30000L, new n_2(this.acknowledgeListener));
                if (acknowledgePurchaseTask == null) {
                    f_2 result = bc.b();
                    this.acknowledgeListener.a(result);
                }
            }
        } else {
            this.unlockPremium(purchase);
        }
    }

    public final void unlockPremium(Purchase purchase) {
        // Only the premium product sets the flag and recolours the tile; the button stays
        // disabled, since nothing here re-enables it.
        if (purchase.c.optString("productId").equals(premiumSkuId)) {
            HomepageFragment.isPremiumUnlocked = true;
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(1);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
            mythologyButton.setColorFilter(filter);
        }
    }

    public final void handleAlreadyOwned(Purchase purchase) {
        Log.i("IAP", "Handling an already owned item.");
        // Purchased items go on to signature verification and pending ones only toast; any other
        // state is ignored.
        if (purchase.a() == Purchase.PurchaseState.PURCHASED) {
            Log.i("IAP", "Handling PURCHASED already owned item.");
            verifyPurchaseSignature(purchase);
        } else if (purchase.a() == Purchase.PurchaseState.PENDING) {
            // Display pending purchase
            Toast.makeText(q(),getResources().getString(R.string.toast_purchase_pending),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fetches in-app purchases synchronously, blocking the calling thread for up to 5000 ms on the
     * future. It returns null when a() fails at entry. A timeout or cancellation yields p_2.m, and
     * any other exception yields p_2.j, both built with a null list argument.
     */
    public final List<Purchase> queryPurchases() {
        if (billingClient.a()) {
            Log.i("IAP", "Querying purchases.");
            com.android.billingclient.api.b_2 bc = (com.android.billingclient.api.b_2) billingClient;
            Purchase.a_2 listPurchases;
            if (!bc.a()) {
                listPurchases = new Purchase.a_2(p_2.l, null);
            } else if (TextUtils.isEmpty("inapp")) {
                d4.a_2.b("BillingClient", "Please provide a valid SKU type.");
                listPurchases = new Purchase.a_2(p_2.f, null);
            } else {
                // Submits c_2 for the inapp type with the same 5000 ms limit and no extra
                // callback.
                Future future = bc.e(new com.android.billingclient.api.c_2(bc, "inapp"), 5000L, null);
                try {
                    listPurchases = (Purchase.a_2) future.get(5000L, TimeUnit.MILLISECONDS);
                } catch (TimeoutException | CancellationException e) {
                    listPurchases = new Purchase.a_2(p_2.m, null);
                } catch (Exception e) {
                    listPurchases = new Purchase.a_2(p_2.j, null);
                }
            }
            return listPurchases.a;
        }
        return null;
    }

    /**
     * Checks the Base64 signature in purchase.b over the bytes of purchase.a, using SHA1withRSA
     * and the embedded X.509 key; only a valid signature leads to acknowledgePurchase. A failed
     * check only logs, and the three caught exceptions are printed and dropped, while malformed
     * Base64 and exceptions from decodePublicKey reach the caller.
     */
    public final void verifyPurchaseSignature(Purchase purchase) {
        Log.i("IAP", "Verifying purchase");
        try {
            String base64Key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAx9MlfNXaO3LgLUPmzaKwRbrAiSrOJkxYhjgaNxKJ4GJbvl4z1kvIUIPA1wi5yOHCCbw4XRpAcFDfTzz3hViuONEFG+n4+v2gYZlbIPURgl7TPPW7FZQIhMY0YRoSYp+vkDNH8ui9uxDyW/JQt0AO9BVzGD2lSnxCeP65MREyo2JLGB1q+hazNiLvUraJ+uaQKRfqweE0G3k0xxaFsDGKNy3+2mJdcFGVGdMj0iS7FcJ3AVEO2ZfbslVYHWIQ1DRPgceV2bab4enk5S1O51RM7a+q5q9zgfFJIvOfRrkdJFbySCQyXK8pqWOBRUUP3Cssd3t0ZjabXk0atkfWqJxmOQIDAQAB";
            Signature sig = Signature.getInstance("SHA1withRSA");
            PublicKey publicKey = HomepageFragment.decodePublicKey(base64Key);
            sig.initVerify(publicKey);
            sig.update(purchase.a.getBytes());
            boolean signatureValid = sig.verify(Base64.decode(purchase.b, Base64.DEFAULT));
            if (!signatureValid) {
                Log.i("IAP", "VERIFICATION FAILED!");
                return;
            }
            // Allow purchase;
            Log.i("IAP", "Verification successful.");
            acknowledgePurchase(purchase);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (SignatureException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on result code a: 0 verifies each purchased item and toasts pending ones, 7
     * passes every item to handleAlreadyOwned, 1 shows a cancel toast, and anything else shows an
     * error toast. A null list is replaced by a fresh queryPurchases result, which is also stored;
     * if that is still null, codes 0 and 7 fall through to the error toast.
     */
    public void z0(f_2 billingResult, List<Purchase> list) {
        Log.i("IAP", "Updating purchases.");
        int responseCode = billingResult.a;
        List<Purchase> purchases = list;
        if (purchases == null) {
            purchases = this.queryPurchases();
            this.purchases = purchases;
        }
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                Log.i("IAP", "Handling purchase.");
                if (purchase.a() == Purchase.PurchaseState.PURCHASED) {
                    Log.i("IAP", "Handling purchase with status PURCHASED.");
                    this.verifyPurchaseSignature(purchase);
                } else if (purchase.a() == Purchase.PurchaseState.PENDING) {
                    if (this.F()) {
                        // Display pending purchase
                        Toast.makeText(q(), getResources().getString(R.string.toast_purchase_pending), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } else if (responseCode == 7 && purchases != null) {
            // Every item goes through handleAlreadyOwned, so pending items get their toast without
            // the F() check used for code 0.
            Log.i("IAP", "Item already owned. Purchase count updated: " + purchases.size());
            for (Purchase purchase : purchases) {
                this.handleAlreadyOwned(purchase);
            }
        } else if (responseCode == 1) {
            if (this.F()) {
                // Do stuff for canceled purchase.
                Toast.makeText(q(), q().getResources().getString(R.string.toast_purchase_canceled), Toast.LENGTH_LONG).show();
            }
        } else {
            if (this.F()) {
                // Show error for other reasons.
                Toast.makeText(q(), q().getResources().getString(R.string.toast_purchase_error), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Parses a Base64, X.509-encoded RSA public key; flag 0 is Base64.DEFAULT. A missing RSA
     * algorithm becomes a RuntimeException, while bad key data or any other failure, such as
     * malformed Base64, becomes an IllegalArgumentException.
     */
    public static PublicKey decodePublicKey(String encodedKey) {
        try {
            byte[] keyBytes  = Base64.decode(encodedKey,0);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
            return publicKey;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            // We couldn't decode the public key
            throw new IllegalArgumentException(e);
        } catch (Exception e){
            throw new IllegalArgumentException(e);
        }
    }
}
