/*
 * Shows task assignment choices as a list in a bottom sheet dialog and forwards the user's actions
 * to the filter view model. After the view is created, setup wires the toolbar's confirm icon and
 * the adapter's "me" and "team" callbacks to view model methods, attaches the list, then starts
 * observing. The view model pushes the list rows, which go straight into the adapter, and a
 * DismissFilter event, which closes the sheet. The item decorator is added during setup and
 * removed again in onDestroyView.
 */
package com.nordetia.android.tasks.filter.view.assignment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.tasks.filter.view.assignment.recyclerview.TaskAssignmentAdapter
import com.nordetia.android.tasks.filter.view.uievent.TaskFilterUIEvent
import com.nordetia.android.tasks.filter.viewmodel.TaskFilterViewModel
import com.nordetia.android.util.UIUtils
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject

/**
 * Converted to pixels through UIUtils.getUnitInPixels; the footer spacing dimension is added on
 * top to give the sheet's height.
 */
private const val MAX_HEIGHT = 189f

class TaskFilterAssignmentFragment : InjectableBottomSheetDialogFragment() {

    // android
    @Inject
    lateinit var hostContext: Activity

    // recycler view
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager
    @Inject
    lateinit var assignmentAdapter: TaskAssignmentAdapter
    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    /**
     * Every action from this sheet goes to this view model, and every list update comes from it.
     */
    private val viewModel: TaskFilterViewModel by bindViewModel()

    override val layoutResourceId: Int =
        R.layout.task_filter_assignment_bottom_sheet_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // The injected decorator is removed while the view still exists; the non-null assertion
        // throws if the view is already gone.
        view!!.findViewById<RecyclerView>(R.id.recycler_view).apply {
            removeItemDecoration(itemDecorator)
        }
        super.onDestroyView()
    }

    override fun setupBottomSheetBehavior(view: View) {
        with(view.layoutParams) {
            // The footer spacing comes from getDimension as a Float and is truncated by toInt
            // before it is added.
            height = UIUtils.getUnitInPixels(hostContext, MAX_HEIGHT) + view.resources.getDimension(
                    R.dimen.list_spacing_footer).toInt()
        }
    }

    override fun setupBottomSheetBehavior(behavior: BottomSheetBehavior<View>) {
        behavior.apply {
            // With skipCollapsed set, a dragged-down sheet goes straight to hidden instead of
            // stopping at the collapsed height; isHideable allows that hidden state.
            skipCollapsed = true
            isHideable = true
        }
    }

    private fun setup() {
        view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar).apply {
            setEndIconClickListener {
                viewModel.onClickConfirm()
            }
        }

        setupListAndAdapter()
        setupObservers()
    }

    private fun setupListAndAdapter() {
        // The callbacks are bound before the adapter is attached, so rows never render without
        // click handlers.
        assignmentAdapter.setOnClickMe(viewModel::onClickAssignToMe)
        assignmentAdapter.setOnClickTeam(viewModel::onClickAssignToTeam)
        view!!.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = linearLayoutManager
            adapter = assignmentAdapter
            addItemDecoration(itemDecorator)
        }
    }

    private fun setupObservers() {
        // Bound to the view's lifecycle, so observers stop with the view and are not stacked when
        // it is recreated.
        viewModel.assignmentUIDataLiveData.observe(viewLifecycleOwner, { data ->
            assignmentAdapter.submitList(data)
        })

        // Only DismissFilter is handled; any other event type reaching here does nothing.
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is TaskFilterUIEvent.DismissFilter -> dismiss()
            }
        })
    }


    companion object {
        const val TAG = "task_filter_assignment_fragment"
    }
}
