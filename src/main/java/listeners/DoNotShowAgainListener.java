package listeners;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import me.brivoto.checklist_witcher3.MainActivity;
import me.brivoto.checklist_witcher3.ui.settings.SettingsFragment;

import app.backup.ResetAllAction;

/**
 * Mode 0 expects a MainActivity target and any other mode a SettingsFragment.
 */
public final class DoNotShowAgainListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public DoNotShowAgainListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0: {
                // don't ask for rating anymore
                ((MainActivity) target).getViewModel().sharedPreferences.edit().putBoolean("do_not_show_again", true).apply();
                ((MainActivity) target).doNotShowAgain = true;
                dialogInterface.dismiss();
            }
            // Stops mode 0 from running the reset branch below.
            break;
            default: {
                SettingsFragment fragment = (SettingsFragment) target;
                // launch the reset on the fragment's lifecycle scope
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                // The reset does its work on the IO dispatcher inside the fragment's lifecycle scope,
                // so it is cancelled when that lifecycle is destroyed.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new ResetAllAction(fragment).invoke(continuation));
                // reset dialog type to none
                fragment.dialogType = SettingsFragment.DIALOG_NONE;
                dialogInterface.dismiss();
            }
        }
    }
}
