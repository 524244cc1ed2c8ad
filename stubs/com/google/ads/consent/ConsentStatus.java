package com.google.ads.consent;

/** Stand-in for the ads consent SDK's ConsentStatus (see ConsentInformation). */
public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
