/*
 * Drives the ad-removal purchase through a chain of Play Billing callbacks. When setup finishes,
 * it queries the details of the single in-app product. A successful details reply launches the buy
 * flow, the update callback acknowledges new purchases, and a successful acknowledgement stores
 * the result and recreates the activity. A separate purchases-query callback maps existing
 * purchases onto the same preference without any UI. A false "witcher_ad_shown" means ads are
 * removed and true means ads stay.
 */
package app.quest.model;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import me.brivoto.checklist_witcher3.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Handles the in-app purchase that removes ads: connects to the billing service, queries the product's details,
 * launches the buy flow and acknowledges completed purchases. The "witcher_ad_shown" preference stores the result.
 */
public final class BillingHandler implements PurchasesUpdatedListener, BillingClientStateListener,
        SkuDetailsResponseListener, AcknowledgePurchaseResponseListener, PurchasesResponseListener {
    /**
     * Used to launch the buy flow and recreated after the ad preference changes, so the screen
     * rereads it.
     */
    public final Activity activity;
    /**
     * Taken from the activity at construction; every toast and string lookup in the class goes
     * through it.
     */
    public final Context appContext;
    public final SharedPreferences prefs;
    /**
     * Built once with this object as the purchases-updated listener and with pending purchases
     * enabled, so every buy-flow result reaches onPurchasesUpdated.
     */
    public final BillingClient billingClient;
    /**
     * Overwritten by every callback except the acknowledgement and disconnect ones, so it holds
     * only the most recent code, whichever step produced it.
     */
    public int responseCode;

    public BillingHandler(Activity activity, SharedPreferences prefs) {
        this.activity = activity;
        this.prefs = prefs;
        this.appContext = activity.getApplicationContext();
        this.billingClient = BillingClient.newBuilder(this.appContext).setListener(this).enablePendingPurchases().build();
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchaseList) {
        responseCode = result.getResponseCode();

        // Code 0 is BillingResponseCode.OK; any other code leaves the preference untouched and
        // shows nothing.
        if (responseCode == 0) {
            if (!purchaseList.isEmpty()) {
                for (Purchase item : purchaseList) {
                    Objects.requireNonNull(item);
                    // A purchase may cover several product ids; only purchases that include the
                    // ad-removal id affect the preference.
                    List<String> getSkus = item.getProducts();

                    if (getSkus.contains("remove_ads_witcher_3_guide")) {
                        // Billing-library purchase states are 0 unspecified, 1 purchased and 2
                        // pending.
                        int purchaseState = item.getPurchaseState();
                        SharedPreferences.Editor prefsEdit = null;
                        // Only state 1 removes ads by storing false, while unspecified and pending
                        // both store true. Any other state hits continue before apply, so the
                        // editor is never applied while still null.
                        if (purchaseState != 0) {
                            if (purchaseState == 1) {
                                prefsEdit = prefs.edit().putBoolean("witcher_ad_shown", false);
                            } else {
                                if (purchaseState != 2) {
                                    continue;
                                }
                                prefsEdit = prefs.edit().putBoolean("witcher_ad_shown", true);
                            }
                        } else {
                            prefsEdit = prefs.edit().putBoolean("witcher_ad_shown", true);
                        }
                        // When several matching purchases are listed, the last one processed wins:
                        // purchased followed by pending leaves true.
                        prefsEdit.apply();
                    }
                }
            }
        }
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
        responseCode = result.getResponseCode();
        String message = null;

        switch (responseCode) {
            case 0:
                // OK with a null or empty list returns without a toast, so the user sees nothing
                // if the store returns no details.
                if (skuDetailsList != null) {
                    if (!skuDetailsList.isEmpty()) {
                        // Only the first entry is used, since the query asks for the single
                        // ad-removal id.
                        SkuDetails skuDetails = skuDetailsList.get(0);
                        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();

                        @SuppressWarnings("UnnecessaryLocalVariable")
                        Activity activity = this.activity;

                        // Launches the purchase flow; its outcome comes to onPurchasesUpdated
                        billingClient.launchBillingFlow(activity, params);
                        // Returning here skips the trailing toast, which is reserved for error
                        // codes.
                        return;
                    }
                }
                return;

            default:
                // These match BillingResponseCode: -1 service disconnected, 1 user canceled, 2
                // service unavailable, 7 item already owned, 8 item not owned.
                switch (responseCode) {
                    case -1:
                        message = appContext.getResources().getString(R.string.toast_billing_network_disconnected);
                        break;
                    case 1:
                        message = appContext.getResources().getString(R.string.toast_billing_purchase_cancel);
                        break;
                    case 2:
                        message = appContext.getResources().getString(R.string.toast_billing_network_error);
                        break;
                    case 7:
                        // Already-owned is treated as a restore: ads are turned off and the
                        // activity is recreated to pick up the change. The early return avoids a
                        // second toast.
                        prefs.edit().putBoolean("witcher_ad_shown", false).apply();
                        message = appContext.getResources().getString(R.string.toast_billing_purchases_restored);
                        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
                        activity.recreate();
                        return;
                    case 8:
                        // Not-owned turns ads back on before recreating, undoing any earlier
                        // removal.
                        prefs.edit().putBoolean("witcher_ad_shown", true).apply();
                        message = appContext.getResources().getString(R.string.toast_billing_generic_error);
                        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
                        activity.recreate();
                        return;
                    default:
                        message = appContext.getResources().getString(R.string.toast_billing_generic_error);
                }
        }

        // Reached only from the break cases and the inner default, all of which set message first.
        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        responseCode = billingResult.getResponseCode();

        String message;
        switch (responseCode) {
            case 0:
                // Setup success starts the chain by asking for details of the one in-app product,
                // with this object receiving the reply.
                ArrayList<String> skuNamesList = new ArrayList<>();
                skuNamesList.add("remove_ads_witcher_3_guide");
                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(skuNamesList).setType(BillingClient.SkuType.INAPP).build();
                billingClient.querySkuDetailsAsync(params, this);
                return;

            default:
                // Setup failures only show a toast; no retry of the connection happens here.
                switch (responseCode) {
                    case -1:
                        message = appContext.getResources().getString(R.string.toast_billing_network_disconnected);
                        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
                        return;
                    case 1:
                        message = appContext.getResources().getString(R.string.toast_billing_purchase_cancel);
                        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        message = appContext.getResources().getString(R.string.toast_billing_network_error);
                        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
                        return;
                    default:
                        message = appContext.getResources().getString(R.string.toast_billing_generic_error);
                        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
                        return;
                }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        responseCode = billingResult.getResponseCode();

        String message;
        switch (responseCode) {
            case 0:
                // OK with a null list simply ends the method.
                if (list != null) {
                    for (Purchase purchase : list) {
                        int purchaseState = purchase.getPurchaseState();

                        // Only purchased items that are not yet acknowledged are acknowledged.
                        // Pending items wait for a later update, and already-acknowledged ones
                        // cause no preference write or toast from this path.
                        if (purchaseState == 1) {
                            if (!purchase.isAcknowledged()) {
                                String purchaseToken = purchase.getPurchaseToken();
                                AcknowledgePurchaseParams parameters =
                                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                                // The product id is not checked here, and the preference changes
                                // only once onAcknowledgePurchaseResponse reports success.
                                billingClient.acknowledgePurchase(parameters, this);
                            }
                        }
                    }
                }
                return;

            default:
                switch (responseCode) {
                    case -1:
                        message = appContext.getResources().getString(R.string.toast_billing_network_disconnected);
                        break;
                    case 1:
                        message = appContext.getResources().getString(R.string.toast_billing_purchase_cancel);
                        break;
                    case 2:
                        message = appContext.getResources().getString(R.string.toast_billing_network_error);
                        break;
                    // Codes 7 and 8 are handled exactly as in onSkuDetailsResponse, so the outcome
                    // does not depend on which step reported them.
                    case 7:
                        prefs.edit().putBoolean("witcher_ad_shown", false).apply();
                        message = appContext.getResources().getString(R.string.toast_billing_purchases_restored);
                        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
                        activity.recreate();
                        return;
                    case 8:
                        prefs.edit().putBoolean("witcher_ad_shown", true).apply();
                        message = appContext.getResources().getString(R.string.toast_billing_generic_error);
                        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
                        activity.recreate();
                        return;
                    default:
                        message = appContext.getResources().getString(R.string.toast_billing_generic_error);
                }
        }

        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Does not update responseCode. On success, ads are marked removed and the activity is
        // recreated. On failure, the preference keeps its earlier value and only a toast is shown.
        if (billingResult.getResponseCode() == 0) {
            prefs.edit().putBoolean("witcher_ad_shown", false).apply();
            String message = appContext.getResources().getString(R.string.toast_success_ad_removed);
            Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
            activity.recreate();
        } else {
            String message = appContext.getResources().getString(R.string.toast_billing_generic_error);
            Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only informs the user; responseCode stays unchanged and no reconnect is attempted here.
        String message = appContext.getResources().getString(R.string.toast_billing_generic_error);
        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
    }
}
