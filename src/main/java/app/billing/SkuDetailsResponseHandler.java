/*
 * Turns a successful SKU details response into the homepage's premium button behaviour. For each
 * returned SKU it re-runs handleAlreadyOwned over the fragment's purchases, and for the SKU
 * matching premiumSkuId it enables mythologyButton and attaches a click handler. That handler
 * opens the mythology category when HomepageFragment.isPremiumUnlocked is set, shows a
 * pending-purchase toast when a matching purchase has p.a() equal to 2, and otherwise shows a
 * popup whose buy button starts the purchase through BuyButtonClickListener. A non-zero status
 * leaves the button untouched.
 */
package app.billing;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.jalvenex.artprompts.HomepageFragment;
import com.jalvenex.artprompts.MainActivity;
import com.jalvenex.artprompts.R;

import java.util.List;

public class SkuDetailsResponseHandler implements u1.h_2 {
    public final HomepageFragment fragment;

    public SkuDetailsResponseHandler(final HomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(final u1.f_2 billingResult, final List<SkuDetails> skuDetailsList) {
        if (billingResult.a == 0) {
            // Successfully got sku details.
            for (final SkuDetails skuDetails : skuDetailsList) {
                // The inner loop repeats for every SKU, so with two SKUs each purchase passes
                // through handleAlreadyOwned twice.
                for (final Purchase p : fragment.purchases) {
                    fragment.handleAlreadyOwned(p);
                }

                if (skuDetails.a().equals(fragment.premiumSkuId)) {
                    fragment.mythologyButton.setEnabled(true);
                    fragment.mythologyButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            // isPremiumUnlocked is read at click time, so an unlock after this
                            // response takes effect without registering the listener again.
                            if (HomepageFragment.isPremiumUnlocked) {
                                ((MainActivity)fragment.l()).openCategory(fragment.getString(R.string.category_mythology), fragment.getString(R.string.activity_name_mythology));
                            } else {
                                // Set when any purchase has this SKU's productId and p.a() equal
                                // to 2; matching purchases in any other state leave it false and
                                // lead to the popup.
                                boolean owned = false;
                                for (final Purchase p : fragment.purchases) {
                                    if (p.c.optString("productId").equals(skuDetails.a()) && p.a() == 2 /* PENDING */) {
                                        owned = true;
                                    }
                                }
                                if (owned) {
                                    // The toast is shown only when fragment.F() returns true;
                                    // otherwise the click does nothing.
                                    if (fragment.F()) {
                                        Toast.makeText(fragment.q(), fragment.getResources().getString(R.string.toast_purchase_pending), Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    final View anchor = fragment.I;
                                    final SkuDetails details = skuDetails;
                                    final String example = fragment.getString(R.string.mythology_example);

                                    LayoutInflater inflater = (LayoutInflater) fragment.q().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    // The title cut below needs a '(' with one character before
                                    // it: "Mythology (App)" has '(' at index 10, so substring(0,
                                    // 9) gives "Mythology".
                                    View popupView = inflater.inflate(R.layout.premium_popup, null);

                                    // The title ends with the app name in parentheses, which is cut off.
                                    ((TextView)popupView.findViewById(R.id.category_name)).setText(details.b.optString("title").substring(0, details.b.optString("title").indexOf('(') - 1));
                                    ((TextView)popupView.findViewById(R.id.category_description)).setText(details.b.optString("description"));
                                    ((TextView)popupView.findViewById(R.id.category_example)).setText(example);

                                    // Focusable, so the popup takes input focus while it is shown.
                                    final boolean focusable = true;
                                    final PopupWindow pw = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);

                                    // Show the popup window.
                                    pw.showAtLocation(anchor, Gravity.CENTER, 0, 0);

                                    // HomepageOverlayTouchListener and, below,
                                    // BuyButtonClickListener both receive pw; the latter dismisses
                                    // it after its launch attempt.
                                    popupView.setOnTouchListener(new HomepageOverlayTouchListener(fragment, pw));

                                    ((Button)popupView.findViewById(R.id.purchase_category)).setOnClickListener(new BuyButtonClickListener(fragment, details, pw));
                                }
                            }
                        }
                    });
                }
            }
        }
    }
}
