package com.google.ads.consent;

/** Stand-in for the ads consent SDK's ConsentFormListener: ConsentForm reports its load and the user's choice here. */
public abstract class ConsentFormListener {
    public void onConsentFormLoaded() {
    }

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }
}
