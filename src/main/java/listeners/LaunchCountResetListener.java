/*
 * Dialog button handler whose behaviour is picked by mode, with target cast to match: mode 0
 * expects a MainActivity, and any other mode expects a SettingsFragment, so a wrong pairing fails
 * with ClassCastException. Both paths dismiss the dialog after updating state.
 */
package listeners;

import android.content.DialogInterface;

import me.brivoto.checklist_witcher3.MainActivity;
import me.brivoto.checklist_witcher3.ui.settings.SettingsFragment;

public final class LaunchCountResetListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public LaunchCountResetListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                // Mode 0 writes launch_count 0 through apply and re-enables the prompt flag in
                // memory, so the launch counter starts again from zero.
                MainActivity mainActivity = (MainActivity) target;
                // reset launchcount and notice that we're showing the alert again
                mainActivity.getViewModel().sharedPreferences.edit().putLong("launch_count", 0L).apply();
                mainActivity.doNotShowAgain = false;
                dialog.dismiss();
                return;
            }
            default: {
                SettingsFragment settingsFragment = (SettingsFragment) target;
                // reset dialog type to none
                settingsFragment.dialogType = SettingsFragment.DIALOG_NONE;
                dialog.dismiss();
                return;
            }
        }
    }
}
