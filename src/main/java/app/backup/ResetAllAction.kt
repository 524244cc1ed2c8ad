/*
 * Resets all data through the view model on the IO dispatcher and shows a long toast saying
 * whether the reset succeeded.
 */
package app.backup

import android.widget.Toast
import app.viewmodel.resetAllSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.brivoto.checklist_witcher3.R
import me.brivoto.checklist_witcher3.ui.settings.SettingsFragment

class ResetAllAction(private val fragment: SettingsFragment) {

    suspend operator fun invoke() {
        val ok = fragment.viewModel.let { vm ->
            withContext(Dispatchers.IO) {
                vm.value.resetAllSuspend(fragment.crashlytics)
            }
        }
        // The toast uses the application context, though requireContext still throws if the
        // fragment is detached by this point.
        Toast.makeText(
            fragment.requireContext().applicationContext, fragment.resources.getString(
                when (ok) {
                    true -> R.string.toast_success_reset
                    else -> R.string.toast_fail_reset
                }
            ), Toast.LENGTH_LONG
        ).show()
    }

}
