/*
 * Runs the search screen: text typed into the search field is cleaned up by the shared view model,
 * looked up in the repository, and shown as rows through ObjectiveRowAdapter. The fragment passes
 * itself to the adapter and to the clear and editor-action listeners, and row events come back to
 * it through the ObjectiveStore callbacks. Those callbacks, and the ad check in search, write to
 * the activity-scoped MainViewModel, so other screens read the same values. onCreateView and
 * onViewCreated must run before search, because search needs the binding and the adapter.
 */
package me.brivoto.checklist_witcher3.ui.search

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.checklist.ObjectiveRowAdapter
import app.listener.ClearClickListener
import app.listener.SearchActionListener
import app.quest.model.ItemSetting
import app.quest.model.ObjectiveStore
import app.quest.model.SearchQuery
import app.viewmodel.MainViewModel
import app.viewmodel.sanitizeStringSuspend
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.brivoto.checklist_witcher3.MainActivity
import me.brivoto.checklist_witcher3.R
import me.brivoto.checklist_witcher3.databinding.FragmentSearchBinding

class SearchFragment : Fragment(), ObjectiveStore {

    /**
     * Set in onCreateView and always read with !!, so any access before the view exists throws.
     */
    var binding: FragmentSearchBinding? = null
    /**
     * Assigned in onViewCreated; search relies on it already being set.
     */
    lateinit var recyclerAdapter: ObjectiveRowAdapter
    private val viewModel: MainViewModel by activityViewModels()
    private val typedValue = TypedValue()
    private val crashlytics = FirebaseCrashlytics.getInstance()
    /**
     * Filled by each search from the repository; reading it before the first search throws.
     */
    lateinit var list: List<ItemSetting>

    var query = SearchQuery("", false)

    /**
     * Resolved on first access, which happens when the adapter is built in onViewCreated. It
     * shares typedValue with disabledTextColor, but each value reads data right after its own
     * resolve, so the two colors don't mix.
     */
    private val enabledTextColor: Int by lazy {
        requireContext().theme.apply {
            resolveAttribute(R.attr.enabledTextColor, typedValue, true)
        }
        typedValue.data
    }

    private val disabledTextColor: Int by lazy {
        requireContext().theme.apply {
            resolveAttribute(R.attr.disabledTextColor, typedValue, true)
        }
        typedValue.data
    }

    /**
     * Stores the row's filter mode in the shared view model before the row's done state is
     * updated.
     */
    override fun onItemToggled(item: ItemSetting) {
        viewModel.filterMode = item.filterMode
        viewModel.updateSearchItemAction(item.rowId, item.done, item.filterMode)
    }

    override fun onItemClicked(item: ItemSetting?) {
        if (item == null) return

        // These view model fields are set before navigating so the detail screen can read them.
        // Only the row id and checked state travel in the bundle.
        viewModel.filterMode = item.filterMode
        viewModel.categoryTitle = item.categoryTitle
        viewModel.itemId = item.itemId
        viewModel.subListName = item.subtitle

        // Navigation failures are only logged
        try {
            findNavController().navigate(
                R.id.action_nav_search_to_nav_extra_detail,
                bundleOf(
                    "rowid" to item.rowId,
                    "isChecked" to item.done
                )
            )
        } catch (_: IllegalArgumentException) {
            // NavController throws IllegalArgumentException when the current destination has no
            // such action, for example when a second tap arrives after navigation has already
            // happened.
            crashlytics.log("Ignored IAE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSearchBinding.inflate(inflater, container, false).also { this.binding = it }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shares the counter that search uses to decide when to show an interstitial ad.
        viewModel.screenCount++

        binding!!.recycler.setHasFixedSize(true)
        val manager = LinearLayoutManager(context)
        binding!!.recycler.layoutManager = manager
        val dividerItemDecoration =
            DividerItemDecoration(binding!!.recycler.context, manager.orientation)
        ContextCompat.getDrawable(view.context, R.drawable.recycler_divider)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding!!.recycler.addItemDecoration(dividerItemDecoration)
        binding!!.recycler.isNestedScrollingEnabled = false

        // Reading the two colors here triggers their lazy theme lookup, so a context is required.
        recyclerAdapter = ObjectiveRowAdapter(this, enabledTextColor, disabledTextColor)
        binding!!.recycler.adapter = recyclerAdapter

        binding!!.textInputLayout.setEndIconOnClickListener(ClearClickListener(this))
        binding!!.editTextSearch.setOnEditorActionListener(SearchActionListener(this))

    }

    /**
     * Shows the progress bar, may show an ad, then runs the lookup on the main dispatcher. The bar
     * is hidden on every path through the coroutine.
     */
    fun search() {
        binding!!.progressBar.visibility = View.VISIBLE
        viewModel.screenCount++

        // Show an interstitial ad once enough searches have been made
        if (viewModel.screenCount >= 8) {
            (activity as MainActivity).run {
                if (getViewModel().showCompleted && interstitialAd != null) {
                    getViewModel().screenCount = 0
                    interstitialAd?.show(this)
                }
            }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            query = viewModel.sanitizeStringSuspend(binding!!.textInputLayout.editText?.text.toString())

            // For an invalid query, the text the view model returns is shown as the message and
            // the result list is left unchanged.
            if (!query.isValid) {
                binding!!.progressBar.visibility = View.GONE
                binding!!.textInfo.text = query.text
                return@launch
            }

            list = viewModel.repository.getSearchResults(query.text)

            if (!list.isNullOrEmpty() && list.isNotEmpty()) {
                // The whole list is replaced, so a full redraw is requested.
                recyclerAdapter.items = list
                recyclerAdapter.notifyDataSetChanged()
                binding!!.progressBar.visibility = View.GONE
                binding!!.recycler.visibility = View.VISIBLE
                binding!!.textInfo.text = getString(R.string.search_text_format, query.text)
            } else {
                binding!!.progressBar.visibility = View.GONE
                binding!!.recycler.visibility = View.GONE
                binding!!.textInfo.text =
                    getString(R.string.text_search_0_results, query.text)
            }
        }
    }
}
