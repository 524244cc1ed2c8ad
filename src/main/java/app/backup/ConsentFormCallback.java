/*
 * Listener for the ads consent form owned by a SettingsFragment. When the form finishes loading,
 * it is shown. When it closes, the chosen status is stored in the fragment's consentInformation
 * and the hosting activity is recreated. The fragment's consentForm field must be assigned before
 * loading completes, or the load callback throws.
 */
package app.backup;

import android.app.Activity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import kotlin.jvm.internal.Intrinsics;

import me.brivoto.checklist_witcher3.ui.settings.SettingsFragment;

public final class ConsentFormCallback extends ConsentFormListener {
    public final SettingsFragment fragment;

    public ConsentFormCallback(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        // Unboxing throws NullPointerException on a null flag before anything is stored; otherwise
        // the value is ignored.
        userPrefersAdFree.booleanValue();
        Intrinsics.checkNotNullParameter(consentStatus, "consentStatus");
        ConsentInformation consentInformation = this.fragment.consentInformation;
        if (consentInformation != null) {
            consentInformation.setConsentStatus(consentStatus);
        }
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            // Skipped when the fragment has no activity.
            activity.recreate();
        }
    }

    @Override
    public void onConsentFormLoaded() {
        ConsentForm consentForm = this.fragment.consentForm;
        if (consentForm != null) {
            consentForm.show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("consentForm");
            throw null;
        }
    }
}
