/*
 * Waits for the billing connection to come up. On an OK response it starts an asynchronous query
 * of in-app purchases, and the answer goes back to the same BillingHandler that owns the client.
 * Any other response code, and a lost connection, change nothing, and nothing here tries to
 * reconnect.
 */
package model;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import app.quest.model.BillingHandler;

/**
 * The billing connection listener of the start (SplashScreenActivity): once connected, it asks for the in-app
 * purchases already made, and BillingHandler re-checks the remove-ads purchase from the answer.
 */
public final class Contract implements BillingClientStateListener {
    public final BillingHandler billingHandler;

    public Contract(BillingHandler billingHandler) {
        this.billingHandler = billingHandler;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingHandler.billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, billingHandler);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
