/*
 * Fetches the row's detail HTML on the IO dispatcher, stores it in the fragment's pendingText,
 * then renders it into the info view.
 */
package app.click

import android.text.Html
import app.viewmodel.getAllInfoFromJsonSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.brivoto.checklist_witcher3.ui.main.ExtraDetailFragment

class SetupExtraDetailsAction(private val fragment: ExtraDetailFragment){
    suspend operator fun invoke(){
        fragment.pendingText = withContext(Dispatchers.IO) {
                // A missing rowId falls back to row 0.
                fragment.viewModel.value.getAllInfoFromJsonSuspend(fragment.rowId ?: 0, fragment.crashlytics)
        }
        fragment.binding!!.textViewInfo.text = Html.fromHtml(fragment.pendingText, Html.FROM_HTML_MODE_COMPACT)
    }
}
