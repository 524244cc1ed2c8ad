package com.android.billingclient.api;

/** Stand-in for the Play Billing library's BillingResult: the response code of a stand-in BillingClient call. */
public class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
