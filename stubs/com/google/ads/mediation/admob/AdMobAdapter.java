package com.google.ads.mediation.admob;

/** Stand-in for the AdMob mediation adapter; the app only names its class when it adds network extras. */
public class AdMobAdapter {
}
