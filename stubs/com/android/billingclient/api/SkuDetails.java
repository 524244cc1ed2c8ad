package com.android.billingclient.api;

/** Stand-in for the Play Billing library's SkuDetails: a product that the stand-in BillingClient offers. */
public class SkuDetails {
    final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }
}
