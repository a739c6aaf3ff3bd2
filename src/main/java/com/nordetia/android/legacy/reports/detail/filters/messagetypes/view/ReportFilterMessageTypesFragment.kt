/*
 * Shows a dialog listing the message types of a MessageTypes filter that arrives as a Parcelable
 * argument. getInstance stores the filter under EXTRA_FILTER_TYPE, and onViewCreated reads it back
 * and stops if it is missing. setup then connects the adapter, the item decorator and the click
 * callbacks to the view model, calls viewModel.setup with the filter and starts observing. The
 * view model's list of view states feeds the adapter, and its Dismiss event closes the dialog.
 */
package com.nordetia.android.legacy.reports.detail.filters.messagetypes.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.ReportFilterMessageTypesViewBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.reports.detail.filters.ReportDetailFilterUIEvent
import com.nordetia.android.legacy.reports.detail.filters.messagetypes.view.recyclerview.ReportFilterMessageTypesAdapter
import com.nordetia.android.legacy.reports.detail.filters.messagetypes.viewmodel.ReportFilterMessageTypesViewModel
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter.MessageTypes
import com.nordetia.android.legacy.views.list.ListItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Key shared by getInstance, which writes the filter, and onViewCreated, which reads it.
 */
private const val EXTRA_FILTER_TYPE = "extra_message_types_filter_type"

/**
 * Fragment for a Bottom Sheet Dialog that shows the Message Types of the passed in [MessageTypes] filter.
 */
@AndroidEntryPoint
class ReportFilterMessageTypesFragment : Hilt_ReportFilterMessageTypesFragment() {

    private val viewModel: ReportFilterMessageTypesViewModel by viewModels()

    companion object {
        const val TAG = "report_filter_message_types"

        @JvmStatic
        fun getInstance(filterType: MessageTypes): DialogFragment {
            val fragment = ReportFilterMessageTypesFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(EXTRA_FILTER_TYPE, filterType)
            }
            return fragment
        }
    }

    //region Views

    @Inject
    lateinit var messageTypesAdapter: ReportFilterMessageTypesAdapter

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    private var _binding: ReportFilterMessageTypesViewBinding? = null
    /**
     * Throws if accessed before onCreateView or after onDestroyView, because _binding is null
     * outside that window.
     */
    private val binding get() = _binding!!

    //endregion

    //region Android lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ReportFilterMessageTypesViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Validate
        val filterType = arguments?.getParcelable<MessageTypes>(EXTRA_FILTER_TYPE)
        // Throws IllegalArgumentException with this message when the fragment was created without
        // arguments, that is, not through getInstance.
        requireNotNull(filterType) {
            "Bottom Sheet fragment started with no valid ReportFilter.\n" +
                "Use the getInstance() function to pass in filter correctly."
        }

        setup(filterType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references when the view is destroyed; the binding getter throws after
        // this point.
        _binding = null
    }

    //endregion

    //region Setup

    private fun setup(filterType: MessageTypes) {
        with(binding) {
            // Recycler
            recyclerView.adapter = messageTypesAdapter
            recyclerView.addItemDecoration(itemDecorator)
            // Each lambda classifies a position by the view states the adapter currently holds.
            itemDecorator.apply {
                // Marks the start of a group. In the list [Social, Msg, Msg, Divider, Social,
                // Msg], positions 0 and 4 are first items.
                isFirstItem = { position ->
                    val isFirstItem = position == 0
                    val isSocialNetworkTitle =
                        messageTypesAdapter.getViewState(position.toInt()) is ReportFilterMessageTypeViewState.SocialNetworkViewState
                    isFirstItem || isSocialNetworkTitle
                }
                // A message type directly after a social network header. In the same example,
                // positions 1 and 5 match.
                isSecondItem = { position ->
                    (messageTypesAdapter.getViewState(position.toInt()) is ReportFilterMessageTypeViewState.MessageTypeViewState) &&
                        messageTypesAdapter.getViewState(position.toInt() - 1) is ReportFilterMessageTypeViewState.SocialNetworkViewState
                }
                // An item followed by a Divider. In the example, only position 2 matches.
                isLastItem = { position ->
                    messageTypesAdapter.getViewState(position.toInt() + 1) is ReportFilterMessageTypeViewState.Divider
                }
            }

            filterToolbar.setEndIconClickListener { viewModel.onClickConfirm() }

            messageTypesAdapter.apply {
                // Taps on single items and on the bulk action go straight to the view model, which
                // produces the new view states that the observer submits.
                onClick = viewModel::onClick
                onBulkClick = viewModel::onBulkClick
            }

            // Setup everything else
            viewModel.setup(filterType)
            setupObservers()
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops delivery after onDestroyView, so submitList
        // never runs while _binding is null.
        viewModel.viewStatesLiveData.observe(viewLifecycleOwner) { viewStates ->
            messageTypesAdapter.submitList(viewStates)
        }

        // A Dismiss event from the view model closes this dialog.
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is ReportDetailFilterUIEvent.Dismiss -> dismiss()
            }
        })
    }

    //endregion
}
