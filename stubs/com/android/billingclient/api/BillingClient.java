package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Play Billing library's BillingClient (the billing service is not here). It answers as an account
 * that has bought nothing: the connection succeeds, every product asked for exists, a purchase flow ends without a
 * purchase (USER_CANCELED to the PurchasesUpdatedListener) and purchase queries find none. Answers come on the main
 * thread, as the library's do.
 * Only a test's own call to {@link #setTestPurchase} makes it own a purchase; nothing in the app calls it.
 */
public class BillingClient {
    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    private static Purchase testPurchase;
    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * Test hook: from now on the account owns productId in purchaseState (1 purchased, 2 pending), not yet
     * acknowledged; a null productId makes it own nothing again.
     */
    public static void setTestPurchase(String productId, int purchaseState) {
        testPurchase = productId == null ? null : new Purchase(productId, purchaseState, "token-" + productId);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        post(() -> listener.onBillingSetupFinished(ok()));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) details.add(new SkuDetails(sku));
        post(() -> listener.onSkuDetailsResponse(ok(), details));
    }

    /**
     * The activity and product details are never shown to anyone, unlike the library, which opens
     * its purchase screen; the outcome is posted straight to the PurchasesUpdatedListener and OK
     * is always returned.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase owned = testPurchase;
        if (owned == null || !owned.productId.equals(params.skuDetails.sku)) {
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        } else if (owned.acknowledged) {
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED), null));
        } else {
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(ok(), Collections.singletonList(owned)));
        }
        return ok();
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        Purchase owned = testPurchase;
        List<Purchase> purchases = owned == null ? Collections.emptyList() : Collections.singletonList(owned);
        post(() -> listener.onQueryPurchasesResponse(ok(), purchases));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        Purchase owned = testPurchase;
        boolean known = owned != null && owned.getPurchaseToken().equals(params.purchaseToken);
        // Unlike the library, whose Purchase objects are fixed snapshots, this changes the one
        // shared Purchase, so any list the app already holds sees isAcknowledged turn true.
        if (known) owned.acknowledged = true;
        post(() -> listener.onAcknowledgePurchaseResponse(known ? ok() : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED)));
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK);
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
