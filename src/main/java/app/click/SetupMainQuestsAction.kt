/*
 * Reads a main quest's details on the IO dispatcher, then picks the HTML the info view shows and
 * whether the spoiler button is active, back on the calling coroutine's context.
 */
package app.click

import android.text.Html
import app.checklist.ButtonClickListener
import app.viewmodel.getMainQuestInfoFromJsonSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.brivoto.checklist_witcher3.ui.main.ExtraDetailFragment

class SetupMainQuestsAction(private val fragment: ExtraDetailFragment) {
    suspend operator fun invoke(){
        val detail = withContext(Dispatchers.IO) {
            fragment.viewModel.value.getMainQuestInfoFromJsonSuspend(fragment.rowId ?: 0, fragment.crashlytics)
        }
        // With a spoiler available, the spoiler-free text is shown and the button gets a listener
        // holding these details; otherwise the full text shows and the button is disabled.
        if (detail.spoilerAvailable) {
            fragment.binding!!.textViewInfo.text = Html.fromHtml(detail.htmlWithoutSpoiler, Html.FROM_HTML_MODE_COMPACT)
            fragment.binding!!.btnSpoiler.isEnabled = true
            fragment.binding!!.btnSpoiler.setOnClickListener(ButtonClickListener(fragment,detail , 3))
        } else {
            fragment.binding!!.btnSpoiler.isEnabled = false
            fragment.binding!!.textViewInfo.text = Html.fromHtml(detail.htmlWithSpoiler, Html.FROM_HTML_MODE_COMPACT)
        }
    }
}
