/*
 * Shows task types as a tappable list in a bottom sheet and hands the user's choices to a view
 * model obtained lazily from bindViewModel. When the view is created, setup wires the confirm
 * icon, routes adapter taps and long presses to view-model handlers and attaches the layout
 * manager, adapter and decoration. It then observes type data and UI events on the view lifecycle:
 * new type lists go straight to the adapter, and a DismissFilter event closes the sheet.
 */
package com.nordetia.android.tasks.filter.view.type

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
import com.nordetia.android.tasks.filter.view.type.recyclerview.TaskTypeAdapter
import com.nordetia.android.tasks.filter.view.uievent.TaskFilterUIEvent
import com.nordetia.android.tasks.filter.viewmodel.TaskFilterViewModel
import com.nordetia.android.util.UIUtils
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject

/**
 * Converted to pixels by UIUtils.getUnitInPixels before it is used as the sheet height.
 */
private const val MAX_HEIGHT = 236f

class TaskFilterTypeFragment : InjectableBottomSheetDialogFragment() {

    @Inject
    lateinit var hostContext: Activity

    @Inject
    lateinit var typeAdapter: TaskTypeAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    private val layoutResourceId: Int = R.layout.task_filter_type_bottom_sheet_fragment

    /**
     * Read only through getViewModel, first during setup.
     */
    private val viewModelLazy = bindViewModel<TaskFilterViewModel>()

    override fun getLayoutResourceId(): Int {
        return layoutResourceId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // The decorator is injected into the fragment and can outlive this view, so it is detached
        // here; requireView still succeeds because super.onDestroyView has not run yet.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).removeItemDecoration(itemDecorator)
        super.onDestroyView()
    }

    override fun setupBottomSheetBehavior(view: View) {
        // The height is the converted MAX_HEIGHT plus the footer spacing truncated to whole
        // pixels; for example, 472 px plus a 16.5 px footer gives 488.
        view.layoutParams.height =
            UIUtils.getUnitInPixels(hostContext, MAX_HEIGHT) + view.resources.getDimension(R.dimen.list_spacing_footer)
                .toInt()
    }

    override fun setupBottomSheetBehavior(behavior: BottomSheetBehavior<View>) {
        // Skipping the collapsed state lets a downward drag hide the sheet outright instead of
        // stopping at a peek height.
        behavior.skipCollapsed = true
        behavior.isHideable = true
    }

    private fun setup() {
        requireView().findViewById<FilterToolbarItemView>(R.id.filter_toolbar).setEndIconClickListener {
            getViewModel().onClickConfirm()
        }

        setupListAndAdapter()
        setupToolbar()
        setupObservers()
    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<FilterToolbarItemView>(R.id.filter_toolbar)
        // Force the end icon to show up in this fragment
        toolbar.setEndIconVisible(true)
        toolbar.setEndIconClickListener {
            getViewModel().onClickConfirm()
        }
    }

    private fun setupListAndAdapter() {

        // These method references capture the view model instance at this point, so taps and long
        // presses go straight to its handlers.
        typeAdapter.onClickGeneral = getViewModel()::onClickTypeGeneral
        typeAdapter.onClickLeads = getViewModel()::onClickTypeLeads
        typeAdapter.onClickSupport = getViewModel()::onClickTypeSupport
        typeAdapter.onLongClickType = getViewModel()::onLongClickType

        requireView().findViewById<RecyclerView>(R.id.recycler_view).run {
            layoutManager = linearLayoutManager
            adapter = typeAdapter
            addItemDecoration(itemDecorator)
        }
    }

    private fun setupObservers() {

        val viewModel = getViewModel()

        // Observing with viewLifecycleOwner ties delivery to the view, so a recreated view does
        // not stack a second observer.
        viewModel.typeUIDataLiveData.observe(viewLifecycleOwner, Observer { typeUIDataItems ->
            typeAdapter.submitList(typeUIDataItems)
        })

        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { uiEvent ->
            when (uiEvent) {
                is TaskFilterUIEvent.DismissFilter -> {
                    // The confirm icon does not close the sheet itself; dismissal waits for the
                    // view model to emit DismissFilter.
                    dismiss()
                }
            }
        })
    }

    private fun getViewModel(): TaskFilterViewModel {
        return viewModelLazy.value
    }

    companion object {
        const val TAG: String = "task_filter_type_fragment"
    }
}
