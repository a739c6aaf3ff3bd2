/*
 * Shows a bottom sheet that lists approval statuses from ApprovalFilterViewModel and passes user
 * clicks back to it. Once the view exists, setup first gives the adapter its click handlers. It
 * then attaches the layout manager, adapter and decorator to the RecyclerView, hooks the toolbar
 * end icon to confirm, and starts observing. Status lists from the view model go to the adapter,
 * and a DismissFilter event closes the sheet. The decorator added in setup is removed again in
 * onDestroyView.
 */
package com.nordetia.android.publishing.approval.filternectar.view.status

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.publishing.approval.filternectar.view.ApprovalFilterUIEvent
import com.nordetia.android.publishing.approval.filternectar.view.status.recyclerview.ApprovalFilterStatusAdapter
import com.nordetia.android.publishing.approval.filternectar.viewmodel.ApprovalFilterViewModel
import com.nordetia.android.util.UIUtils
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject

/**
 * Raw height value that UIUtils.getUnitInPixels converts to pixels; setupBottomSheetBehavior adds
 * the footer spacing on top of it.
 */
private const val MAX_HEIGHT = 200f

class ApprovalFilterStatusFragment :
    InjectableBottomSheetDialogFragment() {

    @Inject
    lateinit var hostContext: Activity

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var statusAdapter: ApprovalFilterStatusAdapter

    override val layoutResourceId: Int
        get() = R.layout.approval_filter_status_bottom_sheet_fragment

    private val viewModel by bindViewModel<ApprovalFilterViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the addItemDecoration call in setup, so the injected decorator is not left
        // attached to a destroyed view's RecyclerView.
        view!!.findViewById<RecyclerView>(R.id.recycler_view).removeItemDecoration(
            itemDecorator
        )
    }

    override fun setupBottomSheetBehavior(view: View) {
        // The sheet height is the converted MAX_HEIGHT plus the footer spacing dimension; toInt
        // truncates that dimension to whole pixels.
        val newHeight: Int =
            UIUtils.getUnitInPixels(hostContext, MAX_HEIGHT) + view.resources.getDimension(R.dimen.list_spacing_footer).toInt()

        view.layoutParams.height = newHeight
    }

    override fun setupBottomSheetBehavior(behavior: BottomSheetBehavior<View>) {
        // With the collapsed state skipped and hiding allowed, the sheet moves between expanded
        // and hidden.
        behavior.skipCollapsed = true
        behavior.isHideable = true
    }

    private fun setup() {
        // Handlers go on the adapter before it is attached and before any list is submitted.
        setupAdapter()
        view!!.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = linearLayoutManager
            adapter = statusAdapter
            addItemDecoration(itemDecorator)
        }

        view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar)
            .setEndIconClickListener {
                viewModel.onClickConfirm()
            }
        setupObservers()
    }

    private fun setupAdapter() {
        statusAdapter.apply {
            // Method references bind to this view model instance, so item clicks are forwarded
            // straight to it.
            setOnClickNeedsApproval(viewModel::onClickNeedsApproval)
            setOnClickRejected(viewModel::onClickRejected)
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.apply {
            // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and
            // are registered again when a new view is set up.
            viewModel.statusUIDataLiveData.observe(this) { statusUIData ->
                statusAdapter.submitList(statusUIData)
            }
            // Only DismissFilter is handled here; any other event type is ignored.
            viewModel.uiEventLiveData.observe(this, EventObserver { event ->
                if (event is ApprovalFilterUIEvent.DismissFilter) {
                    dismiss()
                }
            })
        }
    }

    companion object {
        const val TAG = "approval_filter_status_fragment"
    }
}
