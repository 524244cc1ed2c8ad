/*
 * Displays a check-off or reset list of items chosen by the navigation arguments. onViewCreated
 * copies the arguments into fields, sets the titles and the recycler, then getListFromRepo loads
 * the items on the IO dispatcher through the activity-scoped view model and gives them to the
 * adapter. The action button is enabled only after that load completes. A row tap comes back
 * through openSubList, which navigates to this same destination with the sublist flag set, so each
 * nested level is a new instance of this fragment.
 */
package me.brivoto.checklist_witcher3.ui.settings

import android.os.Bundle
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
import app.backup.CheckoffBackListener
import app.checklist.CheckoffClickListener
import app.checklist.OneRowAdapter
import app.quest.model.CheckOffResetHelper
import app.quest.model.SubListCallback
import app.viewmodel.MainViewModel
import databinding.FragmentCheckoffBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.brivoto.checklist_witcher3.R

/**
 * Shows the items matching the arguments and, when a row opens its sub-list, reopens itself as that sublist.
 */
class CheckoffFragment : Fragment(), SubListCallback {

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same activity
     * rather than being created per screen.
     */
    val viewModel by activityViewModels<MainViewModel>()
    val crashlytics = FirebaseCrashlytics.getInstance()

    /**
     * Empty until the coroutine in getListFromRepo finishes, and then replaced as a whole.
     */
    private var items: List<CheckOffResetHelper> = ArrayList()
    var isCheckOff: Boolean = false
    private var isSublist = false
    private var subtitle: String = ""
    var type: Int = -1

    var binding: FragmentCheckoffBinding? = null

    override fun openSubList(type: Int, subTitle: String) {
        try {
            // Reopens this same screen as a sublist for the tapped row's type, keeping the
            // check-off/reset mode.
            val args = bundleOf("type" to type, "subtitle" to subTitle, "sublist" to true, "isCheckOff" to isCheckOff)
            findNavController().navigate(R.id.action_nav_checkoff_self, args, null)
        } catch (e: IllegalArgumentException) {
            crashlytics.log("Ignored IAE")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_checkoff, container, false)
        binding = FragmentCheckoffBinding.bind(rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fallbacks apply only when the Bundle itself is null; with a Bundle that lacks a key,
        // getBoolean gives false and getInt gives 0, so type is -1 only when there are no
        // arguments at all.
        isCheckOff = arguments?.getBoolean("isCheckOff") ?: false
        isSublist = arguments?.getBoolean("sublist") ?: false
        subtitle = arguments?.getString("subtitle") ?: ""
        type = arguments?.getInt("type") ?: -1

        binding!!.apply {
            if (isCheckOff) {
                textTitle.text = resources.getString(R.string.text_check_off)
                btnCheckReset.text = resources.getString(R.string.btn_check_off)
            } else {
                textTitle.text = resources.getString(R.string.text_reset)
                btnCheckReset.text = resources.getString(R.string.btn_reset)
            }

            textSubtitle.text = subtitle
            textSubtitle.visibility = if (isSublist) View.VISIBLE else View.GONE

            val layoutManager = LinearLayoutManager(context)
            recycler.layoutManager = layoutManager
            val dividerDecoration = DividerItemDecoration(recycler.context, layoutManager.orientation)
            ContextCompat.getDrawable(view.context, R.drawable.recycler_divider)?.let { divider ->
                dividerDecoration.setDrawable(divider)
            }
            recycler.addItemDecoration(dividerDecoration)
            recycler.isNestedScrollingEnabled = false
            recycler.setHasFixedSize(true)
            btnCancel.setOnClickListener(CheckoffBackListener(this@CheckoffFragment))

            // Stays disabled until getListFromRepo has filled the adapter, so a tap cannot act on
            // a list that has not loaded yet.
            btnCheckReset.isEnabled = false
        }
        val adapter = OneRowAdapter(this)
        binding!!.apply {
            recycler.adapter = adapter
        }
        getListFromRepo(adapter)
        // The listener gets the same adapter instance, which the coroutine fills later.
        binding!!.btnCheckReset.setOnClickListener(CheckoffClickListener(this, adapter, 2))
    }

    fun getListFromRepo(adapter: OneRowAdapter) {
        // The coroutine runs on Main so the adapter and button updates happen on the UI thread,
        // with only the query moved to IO; lifecycleScope cancels it when the fragment is
        // destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            items = withContext(Dispatchers.IO) {
                viewModel.loadFilteredItems(type, isSublist)
            }
            adapter.items = items
            // The whole list is swapped at once, so every row is rebound.
            adapter.notifyDataSetChanged()
            binding!!.btnCheckReset.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

}
