/*
 * Bottom-sheet dialog that lets the user pick report content types for the
 * ReportFilter.ContentTypes it receives as an argument. Once the view exists, it wires the list,
 * the toolbar's confirm icon and the adapter's click callbacks to a fragment-scoped view model,
 * starts that model with the filter, and then observes it. Each emitted view-state list is handed
 * to the adapter. Each UI event either closes the sheet or passes the chosen types to the
 * activity-scoped report detail view model. Create instances only through getInstance, because
 * onViewCreated requires the filter argument.
 */
package com.nordetia.android.reports.detail.filters.contenttypes.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.reports.detail.filters.contenttypes.view.recyclerview.ReportFilterContentTypesAdapter
import com.nordetia.android.reports.detail.filters.contenttypes.viewmodel.ReportFilterContentTypesViewModel
import com.nordetia.android.reports.detail.filters.contenttypes.viewmodel.ReportFilterContentTypesViewModelImpl
import com.nordetia.android.reports.detail.viewmodel.ReportDetailViewModel
import com.nordetia.android.reports.detail.viewmodel.ReportDetailViewModelImpl
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject

/**
 * Bundle key shared by getInstance and onViewCreated; both must use the same key for the filter to
 * reach the sheet.
 */
private const val EXTRA_FILTER_TYPE = "extra_filter_type"

class ReportFilterContentTypesFragment : InjectableBottomSheetDialogFragment() {

    @Inject
    lateinit var contentTypesAdapter: ReportFilterContentTypesAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    override val layoutResourceId: Int = R.layout.report_filter_content_types_view

    /**
     * Fragment-scoped, so the in-progress selection belongs to this sheet and is dropped when the
     * sheet goes away.
     */
    private val viewModel: ReportFilterContentTypesViewModel by viewModels<ReportFilterContentTypesViewModelImpl>(
        factoryProducer = ::getViewModelFactory
    )

    /**
     * Activity-scoped, so this is the same instance the report detail screen uses; it is the only
     * path by which a confirmed selection leaves the sheet.
     */
    private val parentViewModel: ReportDetailViewModel by activityViewModels<ReportDetailViewModelImpl>(
        factoryProducer = ::getViewModelFactory
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument, or one of another type, fails fast here instead of showing an empty
        // list.
        val filter = arguments?.getParcelable<ReportFilter.ContentTypes>(EXTRA_FILTER_TYPE)
            ?: throw IllegalArgumentException("Bottom Sheet fragment started with no valid ReportFilter.\nUse the getInstance() function to pass in filter correctly.")
        setup(filter)
    }

    private fun setup(filterType: ReportFilter.ContentTypes) {

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = contentTypesAdapter
            layoutManager = linearLayoutManager
            addItemDecoration(itemDecorator)
        }

        requireView().findViewById<FilterToolbarItemView>(R.id.filter_toolbar).apply {
            setEndIconClickListener { viewModel.onClickConfirm() }
        }

        contentTypesAdapter.run {
            setOnClick(viewModel::onClick)
            setOnBulkClick(viewModel::onBulkClick)
        }

        // Runs after the callbacks are wired and before observing; LiveData delivers its latest
        // value to a newly active observer, so states set during setup still reach the adapter.
        viewModel.setup(filterType)

        setupObservers()
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so no updates
        // arrive after the view is destroyed.
        viewModel.viewStatesLiveData.observe(viewLifecycleOwner, Observer { viewStates ->
            contentTypesAdapter.submitList(viewStates)
        })

        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { uiEvent ->
            when (uiEvent) {
                is ReportFilterContentTypesUIEvent.Dismiss -> {
                    dismiss()
                }
                is ReportFilterContentTypesUIEvent.SetSelectedTypes -> {
                    // Passing the selection does not close the sheet; closing only happens on a
                    // separate Dismiss event.
                    parentViewModel.select(uiEvent.types)
                }
            }
        })
    }

    companion object {

        const val TAG = "report_filter_content_types"

        @JvmStatic fun getInstance(
            filterType: ReportFilter.ContentTypes
        ): DialogFragment = ReportFilterContentTypesFragment().apply {
            arguments = Bundle().apply {
                // The filter travels as a Parcelable, so it is rebuilt from the Bundle if the
                // fragment is recreated.
                putParcelable(EXTRA_FILTER_TYPE, filterType)
            }
        }
    }
}
