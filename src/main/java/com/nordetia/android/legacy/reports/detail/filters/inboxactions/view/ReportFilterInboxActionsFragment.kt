/*
 * Shows a dialog listing inbox-action filter rows for a report, built from the
 * ReportFilter.InboxActions that getInstance puts in the arguments bundle. Once the view exists,
 * setup attaches the injected adapter and list decorator to the recycler view. It then routes row
 * taps, bulk taps and the toolbar end icon to the view model, passes the filter to the view model,
 * and starts observing it. Each view-state list the view model emits goes to the adapter, and a
 * Dismiss event closes the dialog.
 */
package com.nordetia.android.legacy.reports.detail.filters.inboxactions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.ReportFilterInboxActionsViewBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.reports.detail.filters.ReportDetailFilterUIEvent.Dismiss
import com.nordetia.android.legacy.reports.detail.filters.inboxactions.view.ReportFilterInboxActionsViewState.Divider
import com.nordetia.android.legacy.reports.detail.filters.inboxactions.view.ReportFilterInboxActionsViewState.InboxActionHeaderViewState
import com.nordetia.android.legacy.reports.detail.filters.inboxactions.view.ReportFilterInboxActionsViewState.InboxActionViewState
import com.nordetia.android.legacy.reports.detail.filters.inboxactions.view.recyclerview.ReportFilterInboxActionsAdapter
import com.nordetia.android.legacy.reports.detail.filters.inboxactions.viewmodel.ReportFilterInboxActionsViewModel
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.views.list.ListItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bundle key shared by getInstance, which writes the filter, and onViewCreated, which reads it
 * back.
 */
private const val EXTRA_FILTER_TYPE = "extra_inbox_actions_filter_type"

@AndroidEntryPoint
class ReportFilterInboxActionsFragment : Hilt_ReportFilterInboxActionsFragment() {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * a NullPointerException from the !! check.
     */
    private var _binding: ReportFilterInboxActionsViewBinding? = null
    private val binding get() = _binding!!
    private val viewModel: ReportFilterInboxActionsViewModel by viewModels()

    /**
     * Filled by Hilt field injection before setup uses them.
     */
    @Inject lateinit var inboxActionsAdapter: ReportFilterInboxActionsAdapter
    @Inject lateinit var itemDecorator: ListItemDecorator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = ReportFilterInboxActionsViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing filter argument fails fast with IllegalArgumentException, so the fragment has
        // to be created through getInstance.
        val filterType = arguments?.getParcelable<ReportFilter.InboxActions>(EXTRA_FILTER_TYPE)
            ?: throw IllegalArgumentException(
                """
                Bottom Sheet fragment started with no valid ReportFilter.
                Use the getInstance() function to pass in filter correctly.
                """.trimIndent()
            )
        setup(filterType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, does not keep the
        // destroyed view hierarchy alive.
        _binding = null
    }

    private fun setup(filterType: ReportFilter.InboxActions) {
        // setup adapters
        with(binding.recyclerView) {
            adapter = inboxActionsAdapter
            addItemDecoration(itemDecorator)
        }
        // setup item decorator
        with(itemDecorator) {
            // The decorator calls these per adapter position. Position 0 and any header count as
            // first. For example, the list [header, action, action, divider] gives first = 0,
            // second = 1 and last = 2, because position 3 is a Divider.
            isFirstItem = {
                inboxActionsAdapter.getViewState(it) is InboxActionHeaderViewState ||
                    it == 0
            }
            // True only for an action row directly below a header.
            isSecondItem = {
                inboxActionsAdapter.getViewState(it) is InboxActionViewState &&
                    inboxActionsAdapter.getViewState(it - 1) is InboxActionHeaderViewState
            }
            // Decided purely by looking one position ahead, so a row is last only when a Divider
            // follows it.
            isLastItem = {
                inboxActionsAdapter.getViewState(it + 1) is Divider
            }
        }
        // setup button listeners
        binding.filterToolbar.setEndIconClickListener {
            // The toolbar's end icon serves as the confirm button.
            viewModel.onClickConfirm()
        }
        // Callbacks are assigned before the view model is set up and observed, so they are in
        // place before the first list reaches the adapter.
        inboxActionsAdapter.onClick = viewModel::onClick
        inboxActionsAdapter.onBulkClick = viewModel::onBulkClick
        // setup view model
        viewModel.setup(filterType)
        setupObservers()
    }

    private fun setupObservers() {
        // observe view state
        viewModel.viewStatesLiveData
            .observe(viewLifecycleOwner) {
                // Each emitted list replaces the adapter's contents. Observing with
                // viewLifecycleOwner ties both observers to the view, so they stop at
                // onDestroyView and are registered again on the next onViewCreated.
                inboxActionsAdapter.submitList(it)
            }
        // observe ui events
        viewModel.uiEventLiveData
            .observe(viewLifecycleOwner, EventObserver { event ->
                when (event) {
                    is Dismiss -> dismiss()
                }
            })
    }

    companion object {
        const val TAG: String = "report_filter_inbox_actions_view"

        /**
         * Stores the filter under EXTRA_FILTER_TYPE, which onViewCreated requires to be present.
         */
        @JvmStatic fun getInstance(filterType: ReportFilter.InboxActions): DialogFragment {
            return ReportFilterInboxActionsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_FILTER_TYPE, filterType)
                }
            }
        }
    }

}
