/*
 * Shows a bottom sheet for a report's post-type filter, listing social network headers, post types
 * and dividers. The filter arrives as a Parcelable argument and is passed to this sheet's own view
 * model, whose view-state list feeds the adapter, while adapter clicks go back to that view model.
 * The view model answers with UI events: one closes the sheet, the other pushes the chosen post
 * types into the activity-scoped report detail view model, which is how the selection reaches the
 * host screen. Create the sheet only through getInstance, because onViewCreated fails without the
 * argument.
 */
package com.nordetia.android.reports.detail.filters.posttypes.view

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.reports.detail.filters.posttypes.view.recyclerview.ReportFilterPostTypesAdapter
import com.nordetia.android.reports.detail.filters.posttypes.viewmodel.ReportFilterPostTypesViewModel
import com.nordetia.android.reports.detail.filters.posttypes.viewmodel.ReportFilterPostTypesViewModelImpl
import com.nordetia.android.reports.detail.viewmodel.ReportDetailViewModel
import com.nordetia.android.reports.detail.viewmodel.ReportDetailViewModelImpl
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListItemDecorator
import javax.inject.Inject

/**
 * Bundle key written by getInstance and read back in onViewCreated.
 */
private const val EXTRA_FILTER_TYPE = "extra_post_types_filter_type"

class ReportFilterPostTypesFragment : InjectableBottomSheetDialogFragment() {

    // region injectable dependencies

    @Inject
    lateinit var postTypesAdapter: ReportFilterPostTypesAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    // endregion

    // region viewmodel

    private val viewModel: ReportFilterPostTypesViewModel by viewModels<ReportFilterPostTypesViewModelImpl> { viewModelFactory }

    /**
     * Scoped to the host activity rather than to this fragment, so it is the same instance the
     * report screen uses and it outlives this sheet.
     */
    private val parentViewModel: ReportDetailViewModel by activityViewModels<ReportDetailViewModelImpl> { viewModelFactory }

    // endregion

    // region lifecycle

    @get:LayoutRes
    override val layoutResourceId: Int = R.layout.report_filter_post_types_view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument means the sheet was built without getInstance, and setup cannot run
        // without a filter.
        val filterType = arguments?.getParcelable<ReportFilter.PostTypes>(EXTRA_FILTER_TYPE)
            ?: throw IllegalArgumentException("Bottom Sheet fragment started with no valid ReportFilter.\nUse the getInstance() function to pass in filter correctly.")
        setup(filterType)
    }

    // endregion

    // region setup

    private fun setup(
        filterType: ReportFilter.PostTypes
    ) {
        // setup ui
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recycler_view)

        recyclerView.adapter = postTypesAdapter
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addItemDecoration(itemDecorator)

        // Marks where a decorated group starts: position 0, or any social network header row.
        itemDecorator.setFirstItem {
            postTypesAdapter.getViewState(it).let { viewState ->
                it == 0 || viewState is ReportFilterPostTypeViewState.SocialNetworkViewState
            }
        }

        // Marks a post type directly under a social network header; in [Social, PostType,
        // PostType, Divider] only position 1 qualifies. The && skips the lookup at position - 1
        // unless the row is a post type.
        itemDecorator.setSecondItem { position ->
            postTypesAdapter.getViewState(position) is ReportFilterPostTypeViewState.PostTypeViewState
                    && postTypesAdapter.getViewState(position - 1) is ReportFilterPostTypeViewState.SocialNetworkViewState
        }

        // Marks a row as the last of its group when the next row is a divider; in the list above
        // that is position 2.
        itemDecorator.setLastItem { position ->
            postTypesAdapter.getViewState(position + 1) is ReportFilterPostTypeViewState.Divider
        }

        view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar)
            .setEndIconClickListener {
                // Confirming does not dismiss here; the view model decides, and the outcome
                // arrives as UI events in setupObservers.
                viewModel.onClickConfirm()
            }

        // listeners
        postTypesAdapter.onClick = viewModel::onClick
        // Both callbacks go straight to the view model, so the adapter holds no selection state of
        // its own.
        postTypesAdapter.onBulkClick = viewModel::onBulkClick

        // setup viewmodel
        viewModel.setup(filterType = filterType)

        setupObservers()
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner so the observers detach when the sheet's view is destroyed.
        viewModel.viewStatesLiveData.observe(viewLifecycleOwner, Observer {
            postTypesAdapter.submitList(it)
        })
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver {
            // Dismiss closes the sheet, and SetSelectedPostTypes hands the chosen types to the
            // parent view model.
            when (it) {
                is ReportFilterPostTypesUIEvent.Dismiss -> dismiss()
                is ReportFilterPostTypesUIEvent.SetSelectedPostTypes -> parentViewModel.select(it.postTypes)
            }
        })
    }

    // endregion

    // region companion object

    companion object {

        const val TAG = "report_filter_post_types_view"

        @JvmStatic
        fun getInstance(filterType: ReportFilter.PostTypes): DialogFragment {
            val fragment = ReportFilterPostTypesFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(EXTRA_FILTER_TYPE, filterType)
            }
            return fragment
        }

    }

    // endregion

}
