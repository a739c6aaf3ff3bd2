/*
 * Shows the content list's sort options in a bottom sheet and passes the tapped option to the view
 * model. The view model's live list of options drives the injected adapter. A tap goes back
 * through onClickSortOption and closes the sheet. The list view's adapter, layout manager and
 * decorator are wired in setup once the view exists, and the decorator is removed again in
 * onDestroyView.
 */
package com.nordetia.android.findcontent.list.filter.sort.view

import android.view.View
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.findcontent.list.filter.sort.view.recyclerview.ListFilterSortOptionsAdapter
import com.nordetia.android.findcontent.list.filter.sort.viewmodel.ListFilterSortOptionsViewModel
import com.nordetia.android.findcontent.list.filter.sort.viewmodel.ListFilterSortOptionsViewModelImpl
import com.nordetia.android.util.UIUtils
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject

/**
 * Unit count passed to UIUtils.getUnitInPixels for the sheet height, before the footer spacing is
 * added.
 */
private const val MAX_HEIGHT = 250f

class ListFilterSortOptionsBottomSheetFragment : InjectableBottomSheetDialogFragment() {
    override val layoutResourceId = R.layout.find_content_list_filter_sort_options_fragment

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var sortOptionsAdapter: ListFilterSortOptionsAdapter

    private val viewModel: ListFilterSortOptionsViewModel by bindViewModel(ListFilterSortOptionsViewModelImpl::class)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // The same injected decorator is added again to each new view in setup, so it is detached
        // here before the old view goes away.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).removeItemDecoration(itemDecorator)
        super.onDestroyView()
    }

    override fun setupBottomSheetBehavior(view: View) {
        // Height is the converted MAX_HEIGHT plus the footer spacing, truncated to whole pixels;
        // for example, 750 plus 48.6 gives 798.
        view.layoutParams.height = UIUtils.getUnitInPixels(getActivityContext(), MAX_HEIGHT) +
                view.resources.getDimension(R.dimen.list_spacing_footer).toInt()
    }

    override fun setupBottomSheetBehavior(behavior: BottomSheetBehavior<View>) {
        // With hiding allowed and the collapsed state skipped, dragging down takes the sheet
        // straight from expanded to hidden.
        behavior.skipCollapsed = true
        behavior.isHideable = true
    }

    private fun setup() {
        requireView().findViewById<FilterToolbarItemView>(R.id.filter_toolbar).setEndIconClickListener {
            dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = sortOptionsAdapter
            layoutManager = linearLayoutManager
            addItemDecoration(itemDecorator)
        }
        // The choice reaches the view model before the sheet is dismissed.
        sortOptionsAdapter.setOnClickSortOption {
            viewModel.onClickSortOption(it)
            dismiss()
        }
        setupObservers()
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.sortOptionsUIDataLiveData.observe(viewLifecycleOwner, {
            sortOptionsAdapter.submitList(it)
        })
    }

    companion object {
        const val TAG = "find_content_list_filter_sort_options_fragment"
    }
}
