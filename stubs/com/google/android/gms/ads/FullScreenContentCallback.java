package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' FullScreenContentCallback: InterstitialAd.show reports to it. */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
