/*
 * Rating-dialog button handler chosen by mode. Mode 0 treats target as a MainActivity and opens
 * the app's store page; any other mode treats it as a SettingsFragment and turns off its secret
 * achievement preference. On the rate path, do_not_show_again is saved and mirrored in
 * doNotShowAgain only once an activity has started.
 */
package listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.preference.TwoStatePreference;

import me.brivoto.checklist_witcher3.MainActivity;
import me.brivoto.checklist_witcher3.R;
import me.brivoto.checklist_witcher3.ui.settings.SettingsFragment;

public final class RateDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public RateDialogListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                // The market scheme is tried first. If no app handles it,
                // ActivityNotFoundException sends control to the web URL on the same Intent. If
                // that also fails, nothing is saved, the failure is logged and a toast is shown,
                // so the prompt can appear again.
                try {
                    // open in play store
                    intent.setData(Uri.parse("market://details?id="
                            + mainActivity.getApplication().getPackageName()));
                    mainActivity.startActivity(intent);
                    // don't ask for rating anymore
                    mainActivity.getViewModel().sharedPreferences.edit().putBoolean("do_not_show_again", true).apply();
                    mainActivity.doNotShowAgain = true;

                } catch (final ActivityNotFoundException exception) {
                    try {
                        // alternative: project url on google play
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                                + mainActivity.getApplication().getPackageName()));
                        mainActivity.startActivity(intent);
                        // don't ask for rating anymore
                        mainActivity.getViewModel().sharedPreferences.edit().putBoolean("do_not_show_again", true).apply();
                        mainActivity.doNotShowAgain = true;
                    } catch (final ActivityNotFoundException exception2) {
                        // log the failure to crashlytics
                        mainActivity.crashlytics.log("problem parsing rateBtn onClick");

                        // in case no browser is found, show a toast
                        Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.toast_error_activity_not_found),
                                Toast.LENGTH_LONG).show();
                    }
                }
                return;
            }
            // This path opens nothing: it unchecks the preference when one is present, clears the
            // dialog type and dismisses the dialog.
            default: {
                SettingsFragment settingsFragment = (SettingsFragment) target;
                TwoStatePreference twoStatePreference = settingsFragment.secretAchievePreference;
                if (twoStatePreference != null) {
                    twoStatePreference.setChecked(false);
                }
                settingsFragment.dialogType = SettingsFragment.DIALOG_NONE;
                dialog.dismiss();
                return;
            }
        }
    }
}
