/*
 * Shows a list of items from the activity-scoped MainViewModel in a RecyclerView, with an overall
 * progress bar and percentage. When the view is created it increments a screen counter and sets
 * the subtitle. A coroutine tied to the view lifecycle then loads the list and afterwards the
 * progress, each on the IO dispatcher, and applies them on the main thread. Tapping an item stores
 * its name and id in the shared view model before navigating to the detail screen.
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
import app.viewmodel.getListFragmentListSuspend
import app.viewmodel.getListTitleNumberSuspend
import databinding.FragmentListBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import me.brivoto.checklist_witcher3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListFragment : Fragment(), ExtraListener {
    /**
     * Holds a value only between onCreateView and onDestroyView, so views are not kept after the
     * view is destroyed.
     */
    private var binding: FragmentListBinding? = null
    /**
     * Scoped to the activity, so values set here are still there after navigating to another
     * fragment.
     */
    private val viewModel: MainViewModel by activityViewModels()
    private val crashlytics = FirebaseCrashlytics.getInstance()

    override fun onItemClick(itemName: String, itemId: Int) {
        viewModel.subListName = itemName
        viewModel.itemId = itemId
        try {
            findNavController().navigate(R.id.action_nav_list_to_nav_detail)
        } catch (e: IllegalArgumentException) {
            crashlytics.log("Ignored IAE")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.screenCount++
        binding!!.textViewSubtitle.text = viewModel.categoryTitle

        val linearLayoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.layoutManager = linearLayoutManager
        val itemDecorator = DividerItemDecoration(binding!!.recyclerView.context, linearLayoutManager.orientation)
        ContextCompat.getDrawable(view.context, R.drawable.recycler_divider)?.let { itemDecorator.setDrawable(it) }
        binding!!.recyclerView.addItemDecoration(itemDecorator)
        binding!!.recyclerView.setHasFixedSize(true)
        val adapter = ProgressAdapter(this, requireContext())
        binding!!.recyclerView.adapter = adapter

        // Tied to the view lifecycle, so this work is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) { viewModel.getListFragmentListSuspend() }
            adapter.items = list
            // The whole list is replaced, so every row is redrawn.
            adapter.notifyDataSetChanged()

            val questProgress = withContext(Dispatchers.IO) { viewModel.getListTitleNumberSuspend() }
            // Uses the same percent value as the text below.
            binding!!.progressBar.progress = questProgress.percent
            binding!!.textViewPercent.text = resources.getString(R.string.text_format_percentage, questProgress.percent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
