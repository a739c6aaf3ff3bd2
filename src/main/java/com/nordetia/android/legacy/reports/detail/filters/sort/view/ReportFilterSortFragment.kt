/*
 * Shows a dialog listing report sort fields and sort directions, driven by
 * ReportFilterSortViewModel. The Sort filter arrives as a parcelable argument set by getInstance
 * and is read in onViewCreated, which throws if it is absent. setup wires the injected adapter and
 * decorator, and routes item clicks and the toolbar end icon to the view model. It then starts the
 * view model and observes it, so the list and the dismiss request come back through LiveData. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.nordetia.android.legacy.reports.detail.filters.sort.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.ReportFilterSortViewBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.reports.detail.filters.sort.view.recyclerview.ReportFilterSortAdapter
import com.nordetia.android.legacy.reports.detail.filters.sort.viewmodel.ReportFilterSortViewModel
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.views.list.ListItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bundle key shared by getInstance, which writes the filter, and onViewCreated, which reads it
 * back.
 */
private const val EXTRA_FILTER_TYPE = "extra_sort_filter_type"

@AndroidEntryPoint
class ReportFilterSortFragment : Hilt_ReportFilterSortFragment() {

    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!
    private var _binding: ReportFilterSortViewBinding? = null

    private val viewModel by viewModels<ReportFilterSortViewModel>()

    @Inject
    lateinit var sortAdapter: ReportFilterSortAdapter
    @Inject
    lateinit var itemDecorator: ListItemDecorator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ReportFilterSortViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fragment created without getInstance has no arguments and fails here instead of
        // showing an empty list.
        val filterType = arguments?.getParcelable<ReportFilter.Sort>(EXTRA_FILTER_TYPE) ?:
        throw IllegalArgumentException("Bottom Sheet fragment started with no valid ReportFilter.\n" +
                "Use the getInstance() function to pass in filter correctly.")

        setup(filterType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setup(filterType: ReportFilter.Sort) {
        // RecyclerView
        binding.recyclerView.apply {
            adapter = sortAdapter
            addItemDecoration(itemDecorator)
        }

        // List item decorator config
        itemDecorator.apply {
            // Position 0 and every sort header get top padding.
            isFirstItem = { position ->
                // Adds separation/padding to top of scrollable list
                val isHeader: Boolean = sortAdapter.getViewState(position) is ReportFilterSortViewState.SortHeaderViewState
                position == 0 || isHeader
            }
            // True for an order row right after a sort header, e.g. position 5 when position 4 is
            // the header; at position 0 this asks getViewState for position -1.
            isSecondItem = { position ->
                // Adds separation/padding to top of second section of scrollable list
                val isHeader: Boolean = sortAdapter.getViewState(position) is ReportFilterSortViewState.OrderViewState
                        && sortAdapter.getViewState(position - 1) is ReportFilterSortViewState.SortHeaderViewState
                isHeader
            }
            // Looks one row ahead, so for the final row getViewState is asked for a position past
            // the end.
            isLastItem = { position ->
                // Shows no divider lines for items above the divider item
                val isDivider: Boolean = sortAdapter.getViewState(position + 1) is ReportFilterSortViewState.Divider
                isDivider
            }
        }

        // The fragment closes only when the view model emits Dismiss, not directly from this
        // click.
        binding.filterToolbar.setEndIconClickListener {
            viewModel.onClickConfirm()
        }

        sortAdapter.apply {
            onClickOrderItem = { viewModel.onClick(it) }
            onClickSortItem = { viewModel.onClick(it) }
        }

        // Click callbacks are set before setup runs; observers attach afterwards, and LiveData
        // still hands them the latest value once they are active.
        viewModel.setup(filterType)

        setupObservers()
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner so list updates stop when the view is destroyed and binding
        // goes null.
        viewModel.viewStatesLiveData.observe(viewLifecycleOwner) { viewStates ->
            sortAdapter.submitList(viewStates)
        }

        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is ReportFilterSortUIEvent.Dismiss -> {
                    dismiss()
                }
            }
        })
    }

    companion object {
        const val TAG = "report_filter_sort_view"

        // Creates instance of this fragment. This API call should be used and not a constructor injection.
        @JvmStatic
        fun getInstance(filterType: ReportFilter.Sort): DialogFragment {
            // Packing the filter here is what lets onViewCreated find it under EXTRA_FILTER_TYPE.
            return ReportFilterSortFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_FILTER_TYPE, filterType)
                }
            }
        }
    }
}
