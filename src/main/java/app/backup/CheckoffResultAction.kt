/*
 * Checks off or resets the adapter's items, then reports and reloads. The view model's suspend
 * operation runs on the IO dispatcher with the fragment's type and mode. A toast then shows
 * success or failure, and the list is fetched again into the adapter. It must be called on the
 * main thread.
 */
package app.backup

import android.widget.Toast
import app.checklist.OneRowAdapter
import app.viewmodel.resetOrCheckOffIndividualListsSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.brivoto.checklist_witcher3.R
import me.brivoto.checklist_witcher3.ui.settings.CheckoffFragment

class CheckoffResultAction(private val fragment: CheckoffFragment, private val adapter: OneRowAdapter) {

    suspend operator fun invoke() {
        // The !! throws if the view is gone, and the disabled button ignores further taps while
        // the work runs.
        fragment.binding!!.btnCheckReset.isEnabled = false
        val result = fragment.viewModel.let { vm ->
            withContext(Dispatchers.IO) {
                vm.run { resetOrCheckOffIndividualListsSuspend(adapter.items, fragment.type, fragment.isCheckOff, fragment.crashlytics) }
            }
        }
        Toast.makeText(
            fragment.requireContext(), when (result) {
                true -> when (fragment.isCheckOff) {
                    true -> fragment.resources.getString(R.string.toast_check_off_complete)
                    else -> fragment.resources.getString(R.string.toast_reset_complete)
                }
                else -> fragment.resources.getString(R.string.toast_check_off_reset_fail)
            }, Toast.LENGTH_LONG
        ).show()
        fragment.getListFromRepo(adapter)
    }

}
