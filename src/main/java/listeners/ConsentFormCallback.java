package listeners;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import me.brivoto.checklist_witcher3.MainActivity;

public final class ConsentFormCallback extends ConsentFormListener {
    public final MainActivity activity;

    public ConsentFormCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        // first param is the consent status as decided by the user

        // store the consent status chosen by the user
        ConsentInformation consentInformation = activity.consentInformation;
        // Stores the user's choice before the restart so the recreated activity sees it.
        consentInformation.setConsentStatus(consentStatus);

        // recreate the activity
        activity.recreate();
    }

    @Override
    public void onConsentFormLoaded() {
        ConsentForm consentForm = activity.consentForm;
        // The form may not exist yet; onConsentFormLoaded then does nothing.
        if (consentForm != null) {
            consentForm.show();
        }
    }
}
