package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads consent SDK's ConsentInformation (its consent server is not here). The answers come from
 * the preference file {@link #PREFS}: {@link #KEY_IN_EEA} (default false: not in the EEA) says whether the user
 * counts as in the EEA, and the consent status (default UNKNOWN) is the one last stored by setConsentStatus.
 * Tests change them there, or through setConsentStatus. As in the SDK, getInstance needs a context.
 */
public class ConsentInformation {
    public static final String PREFS = "consent_stand_in";
    public static final String KEY_IN_EEA = "in_eea";
    private static final String KEY_STATUS = "consent_status";
    private static ConsentInformation instance;
    private Context context;

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) instance = new ConsentInformation();
        instance.context = context.getApplicationContext();
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        // publisherIds are ignored and onFailedToUpdateConsentInfo is never called, whereas the
        // SDK sends them to its server and reports failures there.
        ConsentStatus status = ConsentStatus.valueOf(prefs().getString(KEY_STATUS, ConsentStatus.UNKNOWN.name()));
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentInfoUpdated(status));
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return prefs().getBoolean(KEY_IN_EEA, false);
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        prefs().edit().putString(KEY_STATUS, consentStatus.name()).apply();
    }
}
