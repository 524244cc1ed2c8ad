/*
 * Accept handler for the legal dialog on the splash screen: it records agreement and legal version
 * 2 in SharedPreferences, dismisses the dialog, then lets the activity continue startup through
 * startMainOrSync. The mode value does not change behaviour, since both branches take the same
 * steps.
 */
package listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import me.brivoto.checklist_witcher3.SplashScreenActivity;

public final class LegalAgreeListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final SplashScreenActivity activity;

    public LegalAgreeListener(SplashScreenActivity splashScreenActivity, int i) {
        mode = i;
        activity = splashScreenActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                SplashScreenActivity splashScreenActivity = activity;
                SharedPreferences sharedPreferences = splashScreenActivity.sharedPreferences;
                // Both keys go through one editor and apply commits them together, updating the
                // in-memory preferences at once and writing to disk in the background.
                sharedPreferences.edit()
                        .putBoolean("legal_agreed", true)
                        .putInt("legal_version", 2)
                        .apply();
                dialogInterface.dismiss();
                splashScreenActivity.startMainOrSync();
                return;
            default:
                SplashScreenActivity splashScreenActivity2 = activity;
                SharedPreferences sharedPreferences2 = splashScreenActivity2.sharedPreferences;
                sharedPreferences2.edit()
                        .putBoolean("legal_agreed", true)
                        .putInt("legal_version", 2)
                        .apply();
                dialogInterface.dismiss();
                splashScreenActivity2.startMainOrSync();
                return;
        }
    }
}
