/*
 * Shows a bottom sheet listing task status options at a fixed height and sends every user action
 * to TaskFilterViewModel. After the view is created, setup wires the toolbar confirm icon and the
 * adapter's three click lambdas to view-model handlers. It then observes the status list, which
 * feeds the adapter, and UI events, where DismissFilter closes the sheet. The injected item
 * decorator is added when the view is built and removed before it is destroyed.
 */
package com.nordetia.android.tasks.filter.view.status

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.tasks.filter.view.status.recyclerview.TaskStatusAdapter
import com.nordetia.android.tasks.filter.view.uievent.TaskFilterUIEvent
import com.nordetia.android.tasks.filter.viewmodel.TaskFilterViewModel
import com.nordetia.android.util.UIUtils
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject

class TaskFilterStatusFragment : InjectableBottomSheetDialogFragment() {

    companion object {
        const val TAG = "task_filter_status_fragment"
    }

    @Inject
    lateinit var hostContext: Activity

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var statusAdapter: TaskStatusAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    override val layoutResourceId = R.layout.task_filter_status_bottom_sheet_fragment

    private val viewModel: TaskFilterViewModel by bindViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * Setting the layout height itself pins the sheet to the list area plus the footer, no matter
     * how many rows the list holds.
     */
    override fun setupBottomSheetBehavior(view: View) {
        // Fixed list height in dp plus the footer spacing in pixels
        val maxHeight = UIUtils.getUnitInPixels(hostContext, MAX_HEIGHT) +
            view.resources.getDimension(R.dimen.list_spacing_footer).toInt()
        view.layoutParams.height = maxHeight
    }

    override fun setupBottomSheetBehavior(behavior: BottomSheetBehavior<View>) {
        // With collapsing skipped and hiding allowed, dragging the sheet down hides it instead of
        // stopping at a peek height.
        behavior.skipCollapsed = true
        behavior.isHideable = true
    }

    override fun onDestroyView() {
        // The injected decorator outlives the view, so it is detached from the old RecyclerView
        // here. This has to run before super.onDestroyView, while requireView can still return the
        // view.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).removeItemDecoration(itemDecorator)
        super.onDestroyView()
    }

    private fun setup() {
        requireView().findViewById<FilterToolbarItemView>(R.id.filter_toolbar)
            .setEndIconClickListener {
                viewModel.onClickConfirm()
            }

        setupListAndAdapter()
        setupObservers()
    }

    private fun setupListAndAdapter() = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        .apply {
            // The method references bind to this view-model instance when they are assigned.
            statusAdapter.onClickAll = viewModel::onClickAllStatus
            statusAdapter.onClickOpen = viewModel::onClickOpenStatus
            statusAdapter.onClickClosed = viewModel::onClickClosedStatus
            layoutManager = linearLayoutManager
            adapter = statusAdapter
            addItemDecoration(itemDecorator)
        }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner ends the observers when the view is destroyed, so a
        // recreated view never adds duplicate observers.
        viewModel.statusUIDataLiveData
            .observe(viewLifecycleOwner) { uiData ->
                statusAdapter.submitList(uiData)
            }
        viewModel.uiEventLiveData
            .observe(viewLifecycleOwner, EventObserver {
                // Only DismissFilter is acted on here; other events are ignored.
                if (it is TaskFilterUIEvent.DismissFilter) {
                    dismiss()
                }
            })
    }
}

/**
 * This value is in the unit that UIUtils.getUnitInPixels converts.
 */
private const val MAX_HEIGHT = 245f
