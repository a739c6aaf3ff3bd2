/*
 * Shows the reports list in one RecyclerView whose ConcatAdapter stacks an optional horizontal
 * recent-reports row first, one expandable section per group, and the footer after them. Once the
 * view exists, setup starts the view model, attaches the adapter, animator and decorations, then
 * registers the LiveData observers. Each group emission rebuilds the sections, while query and
 * filter-mode emissions are pushed into the child adapters. Group item clicks go through the view
 * model, which answers with an event that opens the detail activity; recent-report clicks open it
 * directly.
 */
package com.nordetia.android.legacy.reports.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.databinding.ReportsFragmentBinding
import com.nordetia.android.legacy.adapters.ExpandableAdapter
import com.nordetia.android.legacy.adapters.ExpandableItemAnimator
import com.nordetia.android.legacy.adapters.FilterableAdapter
import com.nordetia.android.legacy.adapters.GroupDividerDecoration
import com.nordetia.android.legacy.adapters.ImageLoader
import com.nordetia.android.legacy.adapters.util.filter
import com.nordetia.android.legacy.common.itemdecorator.MessageStreamFooterItemDecorator
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.common.paging.Status
import com.nordetia.android.legacy.data.Group
import com.nordetia.android.legacy.reports.common.repository.domain.Reports
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.view.ReportDetailActivity
import com.nordetia.android.legacy.reports.list.view.recyclerview.footer.ReportListFooterAdapter
import com.nordetia.android.legacy.reports.list.view.recyclerview.recentreports.RecentReportsAdapter
import com.nordetia.android.legacy.reports.list.view.recyclerview.recentreports.RecentReportsHorizontalAdapter
import com.nordetia.android.legacy.reports.list.viewmodel.ReportsListViewModel
import com.nordetia.android.legacy.util.SproutSnackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReportsFragment : Hilt_ReportsFragment() {

    private var _binding: ReportsFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    private val binding get() = _binding!!
    private val viewModel: ReportsListViewModel by viewModels()

    /**
     * Isolated view types give each child adapter its own view-type range, so the section,
     * recent-row and footer adapters cannot clash even if they reuse the same type numbers.
     */
    val reportsAdapter = ConcatAdapter(
        ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .build()
    )

    @Inject
    lateinit var recentReportsAdapter: RecentReportsAdapter

    @Inject
    lateinit var footerAdapter: ReportListFooterAdapter

    private val imageLoader = ImageLoader()

    private val footerItemDecorator = MessageStreamFooterItemDecorator()

    private val expandableItemAnimator = ExpandableItemAnimator()

    /**
     * Assigned in setupRecyclerView and read again in onDestroyView, so it must not be touched
     * before the view is created.
     */
    lateinit var groupDividerDecoration: RecyclerView.ItemDecoration

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReportsFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onResume() {
        super.onResume()
        // Resets the recent-reports row to its first item on every resume.
        recentReportsAdapter.scrollToStart()
    }

    override fun onDestroyView() {
        // The decorations are removed while the binding is still non-null, before _binding is
        // cleared; setupRecyclerView adds them again on the next view.
        binding.recyclerView.apply {
            removeItemDecoration(groupDividerDecoration)
            removeItemDecoration(footerItemDecorator)
        }
        super.onDestroyView()
        _binding = null
    }

    override fun getScreenTitle(): String {
        // The class's simple name serves as the screen title.
        return this.javaClass.simpleName
    }

    private fun setup() {
        viewModel.setup()
        // The adapter is attached before the observers are registered, so the first emissions fill
        // an adapter the list already shows.
        setupRecyclerView()
        setupObservers()
    }

    private fun setupRecyclerView() {
        groupDividerDecoration = GroupDividerDecoration(
            requireActivity().getColor(R.color.neutral_200),
            resources.getDimension(R.dimen.group_divider_height)
        )

        binding.recyclerView.apply {
            adapter = reportsAdapter
            itemAnimator = expandableItemAnimator
            addItemDecoration(groupDividerDecoration)
            addItemDecoration(footerItemDecorator)
            setHasFixedSize(true)
        }
    }

    private fun populateReportsAdapter(groups: Collection<Group>) {
        // Only ExpandableAdapter children are removed, so the recent row and the footer keep their
        // places.
        reportsAdapter.adapters.filterIsInstance(ExpandableAdapter::class.java).forEach {
            reportsAdapter.removeAdapter(it)
        }

        groups.forEach {
            ExpandableAdapter(it, resources).apply {
                // The item id indexes Reports.values(), so it must be a valid ordinal or the click
                // throws.
                this.onItemClickListener = {
                    val clickedReport = Reports.values()[it.id]
                    viewModel.openReport(clickedReport)
                }
                // Sections are appended in the collection's order. With the recent row present and
                // three groups, the list becomes recent, group 1, group 2, group 3, and the
                // observer then appends the footer.
                reportsAdapter.addAdapter(this)
            }
        }
    }

    private fun setupObservers() {
        viewModel.loadingStateLiveData.observe(viewLifecycleOwner) {
            // Only FAILED states show a snackbar; a null message id falls back to unknown_error.
            if (it.status == Status.FAILED) {
                SproutSnackbar.showWithFallback(requireActivity(), it.messageId ?: R.string.unknown_error)
            }
        }

        // The footer is re-added after the groups so it always stays last
        viewModel.expandableReportGroupsLiveData.observe(viewLifecycleOwner) {
            reportsAdapter.removeAdapter(footerAdapter)
            populateReportsAdapter(it)
            reportsAdapter.addAdapter(footerAdapter)
        }

        viewModel.recentReportsLiveData.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                // The row is added the first time a non-empty list arrives and is never removed. A
                // later empty list only empties the inner adapter.
                addRecentToConcatAdapter()
            }
            recentReportsAdapter.submitList(list)
        }

        viewModel.query.observe(viewLifecycleOwner) {
            // The query goes through the filter extension on the whole ConcatAdapter.
            reportsAdapter.filter(it)
        }

        viewModel.filterMode.observe(viewLifecycleOwner) { filterMode ->
            reportsAdapter.adapters.filterIsInstance(FilterableAdapter::class.java).forEach {
                // Only FilterableAdapter children present at the moment of emission receive the
                // mode.
                it.filterMode = filterMode
            }
        }

        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is ReportListUIEvent.OpenDetailView -> openReportDetailActivity(event.report)
            }
        })
    }

    private fun addRecentToConcatAdapter() {
        val recentReportsAdapters = reportsAdapter.adapters.filterIsInstance(RecentReportsHorizontalAdapter::class.java)
        // This check keeps repeated non-empty emissions from adding a second horizontal row.
        if (recentReportsAdapters.isEmpty()) {
            val recentAdapter = RecentReportsHorizontalAdapter(
                requireContext(),
                recentReportsAdapter
            )
            // Recent-report clicks open the detail activity without going through the view model.
            recentReportsAdapter.onClickRecentReport = {
                openReportDetailActivity(it)
            }
            // Index 0 puts the row above every group section.
            reportsAdapter.addAdapter(0, recentAdapter)
        }
    }

    private fun openReportDetailActivity(report: Report) {
        startActivity(
            ReportDetailActivity.getIntent(requireActivity(), report)
        )
    }

    companion object {
        const val TAG = "reports_fragment"
    }
}
