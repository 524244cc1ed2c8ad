package app.click

import android.text.Html
import android.view.View
import app.viewmodel.getAllInfoFromJsonWithImageSuspend
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.brivoto.checklist_witcher3.ui.main.ExtraDetailFragment

class SetupExtraDetailsWithImageAction(private val fragment: ExtraDetailFragment) {


    suspend operator fun invoke() {
        // detail.first is the HTML detail text. detail.second is the card id placed between the prefix and
        // ".jpg", so id 12 ends in "card_12.jpg".
        val detail = withContext(Dispatchers.IO) {
                fragment.viewModel.value.getAllInfoFromJsonWithImageSuspend(fragment.rowId ?: 0, fragment.crashlytics)
        }
        fragment.binding!!.textViewInfo.text = Html.fromHtml(detail.first, Html.FROM_HTML_MODE_COMPACT)
        // The host's URL up to the card number is the setting "card_image_url"; by default the card host's own.
        val imageUrlPrefix = fragment.viewModel.value.sharedPreferences
            .getString("card_image_url", "https://cards.example/img/witcher3/gwent/card_")
        val imageUrlPostfix = ".jpg"
        val url = "$imageUrlPrefix${detail.second}$imageUrlPostfix"
        Picasso.get().load(url).into(fragment.binding!!.cardImage, ImageCallback(fragment))
    }

    /**
     * The binding is accessed null-safely because the view may be gone before loading finishes.
     * Either outcome hides the loading view.
     */
    class ImageCallback(private val fragment: ExtraDetailFragment) : Callback {
        override fun onSuccess() {
            fragment.binding?.run {
                cardImage.visibility = View.VISIBLE
                textNoImage.visibility = View.GONE
                placeholderImage.visibility = View.GONE
            }
        }

        override fun onError(e: java.lang.Exception?) {
            fragment.binding?.run {
                cardImage.visibility = View.GONE
                textNoImage.visibility = View.VISIBLE
                placeholderImage.visibility = View.GONE
            }
            // Only a non-null exception is recorded.
            e?.let { fragment.crashlytics.recordException(it) }
        }

    }

}
