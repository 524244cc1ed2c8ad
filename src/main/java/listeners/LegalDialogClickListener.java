/*
 * Decline and settings-dialog handler chosen by mode. Modes 0 and 1 expect a SplashScreenActivity
 * and end the process after changing the stored legal state; any other mode expects a
 * SettingsFragment and turns its secret achievement preference on. The target cast must match the
 * mode, or a ClassCastException follows.
 */
package listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.preference.TwoStatePreference;

import me.brivoto.checklist_witcher3.SplashScreenActivity;
import me.brivoto.checklist_witcher3.ui.settings.SettingsFragment;

public final class LegalDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public LegalDialogClickListener(Object target, int i) {
        mode = i;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) target;
                SharedPreferences sharedPreferences = splashScreenActivity.sharedPreferences;
                // Mode 0 stores that the terms were declined, then finishes the activities and
                // terminates the process.
                sharedPreferences.edit()
                        .putBoolean("legal_agreed", false)
                        .apply();
                dialogInterface.dismiss();
                splashScreenActivity.finish();
                // exit the app
                splashScreenActivity.finishAffinity();
                System.exit(0);
                return;
            case 1:
                SplashScreenActivity splashScreenActivity2 = (SplashScreenActivity) target;
                SharedPreferences sharedPreferences2 = splashScreenActivity2.sharedPreferences;
                // Mode 1 resets the stored legal_version to 0, leaves legal_agreed untouched and
                // then exits the same way as mode 0.
                sharedPreferences2.edit()
                        .putInt("legal_version", 0)
                        .apply();
                dialogInterface.dismiss();
                splashScreenActivity2.finish();
                // exit the app
                splashScreenActivity2.finishAffinity();
                System.exit(0);
                return;
            default: {
                SettingsFragment settingsFragment = (SettingsFragment) target;
                TwoStatePreference twoStatePreference = settingsFragment.secretAchievePreference;
                // The preference reference may be null, in which case only the dialog is closed
                // and dialogType is set to 0.
                if (twoStatePreference != null) {
                    twoStatePreference.setChecked(true);
                }
                settingsFragment.dialogType = 0;
                dialogInterface.dismiss();
            }
        }
    }
}
