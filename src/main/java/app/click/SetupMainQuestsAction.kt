package app.click

import android.text.Html
import app.checklist.ButtonClickListener
import app.viewmodel.getMainQuestInfoFromJsonSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.brivoto.checklist_witcher3.ui.main.ExtraDetailFragment

class SetupMainQuestsAction(private val fragment: ExtraDetailFragment) {
    suspend operator fun invoke(){
        val d = withContext(Dispatchers.IO) {
            fragment.viewModel.getMainQuestInfoFromJsonSuspend(fragment.rowId ?: 0, fragment.crashlytics)
        }
        // When unavailable, the button is disabled and the unavailable text is shown instead of
        // the info text.
        if (d.isAvailable) {
            fragment.binding!!.detailText.text = Html.fromHtml(d.infoText, Html.FROM_HTML_MODE_COMPACT)
            fragment.binding!!.actionButton.isEnabled = true
            // A new listener replaces any earlier one each time quest data is available.
            fragment.binding!!.actionButton.setOnClickListener(ButtonClickListener(fragment,d , 3))
        } else {
            fragment.binding!!.actionButton.isEnabled = false
            fragment.binding!!.detailText.text = Html.fromHtml(d.unavailableText, Html.FROM_HTML_MODE_COMPACT)
        }
    }
}
