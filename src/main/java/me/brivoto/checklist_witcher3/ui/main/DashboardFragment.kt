/*
 * Shows the dashboard: a list of per-category progress plus an overall percentage, both loaded
 * from the activity-scoped view model on the IO dispatcher once the view exists. As the
 * ExtraListener handed to the adapter, onItemClick stores the filter mode and title on that shared
 * view model and then navigates to either a list or a detail screen.
 */
package me.brivoto.checklist_witcher3.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.checklist.ProgressAdapter
import app.quest.model.ExtraListener
import app.viewmodel.MainViewModel
import app.viewmodel.getDashboardPercentHelperListSuspend
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.brivoto.checklist_witcher3.R
import me.brivoto.checklist_witcher3.databinding.FragmentDashboardBinding

class DashboardFragment : Fragment(), ExtraListener {

    private var _binding: FragmentDashboardBinding? = null
    /**
     * Non-null accessor over _binding; it throws if used before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: MainViewModel by activityViewModels()
    private val crashlytics = FirebaseCrashlytics.getInstance()
    
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Counts each time this view is created, on a counter shared through the activity-scoped
        // view model.
        viewModel.screenCount++
        binding.dashboardRecycler.apply {
            setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(this@DashboardFragment.context)
            layoutManager = linearLayoutManager
            addItemDecoration(DividerItemDecoration(binding.dashboardRecycler.context, linearLayoutManager.orientation).apply {
                // If the drawable cannot be loaded, the decoration keeps its default divider.
                ContextCompat.getDrawable(view.context, R.drawable.recycler_divider)?.let { divider -> setDrawable(divider) }
            })
            isNestedScrollingEnabled = false
            val adapter = ProgressAdapter(this@DashboardFragment, requireContext())
            this.adapter = adapter
            // The view lifecycle scope cancels this load when the view is destroyed, so the
            // binding reads after the IO call never run against a null binding.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                val result = withContext(Dispatchers.IO) { viewModel.run { getDashboardPercentHelperListSuspend() } }
                adapter.items = result.arrayList
                // The whole item list is replaced, so the full data set is refreshed.
                adapter.notifyDataSetChanged()
                binding.textViewProgressPercent.text = getString(R.string.text_format_percentage, result.totalPercentHelper.percent)
                binding.progressBar.progress = result.totalPercentHelper.percent
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * The filter mode and category title go on the activity-scoped view model before navigating, so
     * the destination screen can read them.
     */
    override fun onItemClick(itemName: String, filterMode: Int) {
        viewModel.apply {
            this.filterMode = filterMode
            categoryTitle = itemName
            subListName = ""
        }
        try {
            when (filterMode) {
                // these list types open the detail screen
                8, 9, 10, 11, 12, 13, 14 -> findNavController().navigate(R.id.action_nav_dashboard_to_nav_detail)
                else -> findNavController().navigate(R.id.action_nav_dashboard_to_nav_list)
            }
        } catch (iae: IllegalArgumentException) {
            // A failed navigate is logged and ignored, leaving the dashboard shown.
            crashlytics.log("Ignored IAE")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        _binding = null
    }
}
