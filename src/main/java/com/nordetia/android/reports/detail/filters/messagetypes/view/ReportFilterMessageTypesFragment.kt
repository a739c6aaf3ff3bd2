/*
 * A bottom sheet where the user picks message types for a report filter. getInstance stores the
 * filter in the arguments, and onViewCreated reads it back. It then sets up the list, the
 * decorator rules, the confirm button and the click handlers, calls viewModel.setup and starts
 * observing. The fragment's own view model sends row states to the adapter and sends UI events
 * back. These events either close the sheet or pass the chosen types to the report detail view
 * model, which belongs to the host activity.
 */
package com.nordetia.android.reports.detail.filters.messagetypes.view

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.reports.detail.filters.messagetypes.view.ReportFilterMessageTypeViewState.Divider
import com.nordetia.android.reports.detail.filters.messagetypes.view.ReportFilterMessageTypeViewState.MessageTypeViewState
import com.nordetia.android.reports.detail.filters.messagetypes.view.ReportFilterMessageTypeViewState.SocialNetworkViewState
import com.nordetia.android.reports.detail.filters.messagetypes.view.recyclerview.ReportFilterMessageTypesAdapter
import com.nordetia.android.reports.detail.filters.messagetypes.viewmodel.ReportFilterMessageTypesViewModel
import com.nordetia.android.reports.detail.filters.messagetypes.viewmodel.ReportFilterMessageTypesViewModelImpl
import com.nordetia.android.reports.detail.viewmodel.ReportDetailViewModel
import com.nordetia.android.reports.detail.viewmodel.ReportDetailViewModelImpl
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListItemDecorator
import javax.inject.Inject

/**
 * getInstance writes this key and onViewCreated reads it, so both must use this one constant.
 */
private const val EXTRA_FILTER_TYPE = "extra_message_types_filter_type"

class ReportFilterMessageTypesFragment :
    InjectableBottomSheetDialogFragment() {

    companion object {
        const val TAG = "report_filter_message_types"

        /**
         * Create the sheet through this method; a plain constructor leaves the arguments empty and
         * onViewCreated throws.
         */
        @JvmStatic
        fun getInstance(filterType: ReportFilter.MessageTypes): DialogFragment = ReportFilterMessageTypesFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_FILTER_TYPE, filterType)
            }
        }
    }

    @get:LayoutRes
    override val layoutResourceId: Int = R.layout.report_filter_message_types_view

    private val viewModel: ReportFilterMessageTypesViewModel by viewModels<ReportFilterMessageTypesViewModelImpl> { viewModelFactory }
    /**
     * This view model is taken from the activity and not the fragment, so the selection is kept
     * after the sheet is dismissed.
     */
    private val parentViewModel: ReportDetailViewModel by activityViewModels<ReportDetailViewModelImpl> { viewModelFactory }

    @Inject
    lateinit var messageTypesAdapter: ReportFilterMessageTypesAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = this.arguments
        // The call throws if there are no arguments or no parcel under the key.
        val filterType = arguments?.getParcelable<ReportFilter.MessageTypes>(EXTRA_FILTER_TYPE)
            ?: throw IllegalArgumentException(
                "Bottom Sheet fragment started with no valid ReportFilter.\n" +
                        "Use the getInstance() function to pass in filter correctly."
            )

        setup(filterType)
    }

    private fun setup(filterType: ReportFilter.MessageTypes) {
        // view is set here because setup runs only from onViewCreated.
        view!!.findViewById<RecyclerView>(R.id.recycler_view).run {
            adapter = messageTypesAdapter
            layoutManager = linearLayoutManager
            addItemDecoration(itemDecorator)
        }

        // The decorator groups rows by position. For rows [Social, TypeA, TypeB, Divider], row 0
        // is first, row 1 is second because it follows a social row, and row 2 is last because the
        // next row is a Divider.
        itemDecorator.run {
            // Any social network header starts a new group, as does row 0.
            setFirstItem { position ->
                val viewState = messageTypesAdapter.getViewState(position)
                position == 0 || viewState is SocialNetworkViewState
            }

            setSecondItem { position ->
                messageTypesAdapter.getViewState(position) is MessageTypeViewState &&
                        messageTypesAdapter.getViewState(position - 1) is SocialNetworkViewState
            }

            setLastItem { position ->
                messageTypesAdapter.getViewState(position + 1) is Divider
            }
        }

        view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar).run {
            // Confirm only tells the view model; the sheet reacts later through uiEventLiveData.
            setEndIconClickListener {
                viewModel.onClickConfirm()
            }
        }

        // Row clicks go straight to the view model, which sends back an updated list of view
        // states.
        messageTypesAdapter.onClick = viewModel::onClick
        messageTypesAdapter.onBulkClick = viewModel::onBulkClick

        // Observers are attached after setup; LiveData gives a new observer its latest value, so
        // states set during setup still reach the adapter.
        viewModel.setup(filterType)
        setupObservers()
    }

    private fun setupObservers() {
        // Tying the observers to viewLifecycleOwner removes them when the view is destroyed, so
        // they do not pile up if the view is rebuilt.
        viewModel.viewStatesLiveData.observe(viewLifecycleOwner, messageTypesAdapter::submitList)
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ReportFilterMessageTypesUIEvent.Dismiss -> {
                    dismiss()
                }
                is ReportFilterMessageTypesUIEvent.SetSelectedMessageTypes -> {
                    // Sending the selection does not close the sheet; closing needs its own
                    // Dismiss event.
                    parentViewModel.select(it.messageTypes)
                }
            }
        })
    }
}
