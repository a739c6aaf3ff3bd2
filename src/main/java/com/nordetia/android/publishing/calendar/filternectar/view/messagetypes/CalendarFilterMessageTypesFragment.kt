/*
 * Shows the calendar filter's message types as a list in a bottom sheet, sending taps to a view
 * model and drawing the lists that the view model publishes. Once the view exists, setup wires the
 * adapter callbacks, attaches the injected layout manager, adapter and decorator to the
 * RecyclerView, then sets up the toolbar and the observers. The sheet closes itself only when a
 * DismissFilter event arrives.
 */
package com.nordetia.android.publishing.calendar.filternectar.view.messagetypes

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.publishing.calendar.filternectar.view.CalendarFilterUIEvent
import com.nordetia.android.publishing.calendar.filternectar.view.messagetypes.recyclerview.CalendarFilterMessageTypesAdapter
import com.nordetia.android.publishing.calendar.filternectar.viewmodel.CalendarFilterViewModel
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator

import javax.inject.Inject

class CalendarFilterMessageTypesFragment : InjectableBottomSheetDialogFragment() {

    override val layoutResourceId: Int
        get() = R.layout.calendar_filter_message_types_bottom_sheet_fragment

    private val viewModel: CalendarFilterViewModel by bindViewModel()

    @Inject lateinit var messageTypesAdapter: CalendarFilterMessageTypesAdapter
    @Inject lateinit var linearLayoutManager: LinearLayoutManager
    @Inject lateinit var itemDecorator: ListMenuItemDecorator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reverses the addItemDecoration call from setup, so the injected decorator is detached
        // from this view's RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).removeItemDecoration(itemDecorator)
    }

    private fun setup() {
        // The callbacks are set before the adapter is attached, so rows bound from the first list
        // already have their click handlers.
        setupAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = linearLayoutManager
            adapter = messageTypesAdapter
            addItemDecoration(itemDecorator)
        }
        setupToolbar()
        setupObservers()
    }

    private fun setupToolbar() {
        requireView().findViewById<FilterToolbarItemView>(R.id.filter_toolbar).apply {
            setEndIconVisible(true)
            // Confirming only notifies the view model; the sheet closes later, when a
            // DismissFilter event comes back.
            setEndIconClickListener { viewModel.onClickConfirm() }
        }
    }

    private fun setupAdapter() {
        // Method references send each row click or long click straight to the view model.
        messageTypesAdapter.onClickMessageType = viewModel::onClickMessageType
        messageTypesAdapter.onLongClickMessageType = viewModel::onLongClickMessageType
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops updates after onDestroyView; each emitted list
        // replaces the adapter contents through submitList.
        viewModel.messageTypesUIDataLiveData.observe(viewLifecycleOwner) { messageTypesAdapter.submitList(it) }
        // Only DismissFilter is acted on; this sheet ignores any other event.
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is CalendarFilterUIEvent.DismissFilter -> { dismiss() }
                else -> {}
            }
        })
    }

    companion object {
        const val TAG = "calendar_filter_message_types_fragment"
    }
}
