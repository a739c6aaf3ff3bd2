/*
 * Shows reminder statuses as a list in a bottom sheet and passes user input to
 * ReminderFilterViewModel. Once the view exists, setup wires the adapter's click callbacks to the
 * view model, attaches the layout manager, adapter and decorator to the RecyclerView, then sets up
 * the toolbar and observers. The view model sends status lists back to the adapter and asks for
 * dismissal through a UI event.
 */
package com.nordetia.android.publishing.notifications.filter.view.status

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.publishing.notifications.filter.view.ReminderFilterUIEvent
import com.nordetia.android.publishing.notifications.filter.view.status.recyclerview.ReminderFilterStatusAdapter
import com.nordetia.android.publishing.notifications.filter.viewmodel.ReminderFilterViewModel
import com.nordetia.android.util.UIUtils
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject

// Height of the bottom sheet content, before the footer spacing is added
private const val MAX_HEIGHT = 236f

class ReminderFilterStatusFragment : InjectableBottomSheetDialogFragment(){
    private val layoutResourceId = R.layout.reminder_filter_status_bottom_sheet_fragment

    @Inject
    lateinit var hostContext: Activity

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var statusAdapter: ReminderFilterStatusAdapter

    private val viewModel: ReminderFilterViewModel by bindViewModel()


    override fun getLayoutResourceId() = layoutResourceId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The injected decorator outlives the view, so it is detached here while the view is torn
        // down.
        view!!.findViewById<RecyclerView>(R.id.recycler_view).removeItemDecoration(itemDecorator)
    }

    /**
     * Fixes the sheet height to MAX_HEIGHT converted to pixels for the host activity, plus the
     * list footer spacing dimension.
     */
    override fun setupBottomSheetBehavior(view: View) {
        val params = view.layoutParams
        params.height = UIUtils.getUnitInPixels(
            hostContext,
            MAX_HEIGHT
        ) + view.resources.getDimension(R.dimen.list_spacing_footer).toInt()
    }

    /**
     * With the collapsed state skipped and hiding allowed, the sheet opens fully expanded and a
     * swipe down hides it.
     */
    override fun setupBottomSheetBehavior(behavior: BottomSheetBehavior<View>) {
        behavior.isSkipCollapsed = true
        behavior.isHideable = true
    }

    private fun setup(){
        // Callbacks are set before the adapter is attached and observers start, so the first
        // submitted list already forwards clicks.
        setupAdapter()
        view!!.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = linearLayoutManager
            adapter = statusAdapter
            addItemDecoration(itemDecorator)
        }
        setupToolbar()
        setupObservers()
    }

    private fun setupAdapter(){
        statusAdapter.apply {
            setOnClickStatus(viewModel::onClickStatus)
            setOnLongClickStatus(viewModel::onLongClickStatus)
        }
    }

    private fun setupToolbar(){
        view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar).apply {
            setEndIconVisible(true)
            // The sheet does not close here; it closes only when the view model answers with
            // DismissFilter.
            setEndIconClickListener { viewModel.onClickConfirm() }
        }
    }

    private fun setupObservers(){
        // Each emitted list replaces the adapter content, and observing on viewLifecycleOwner ties
        // delivery to this view's lifetime.
        viewModel.statusUIDataLiveData.observe(viewLifecycleOwner, Observer {
            statusAdapter.submitList(it)
        })
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver{
            // Only DismissFilter is handled; this sheet ignores every other event.
            when(it){
                is ReminderFilterUIEvent.DismissFilter -> dismiss()
                else -> {}
            }
        })
    }

    companion object {
        const val TAG: String = "reminder_filter_status_fragment"
    }
}
