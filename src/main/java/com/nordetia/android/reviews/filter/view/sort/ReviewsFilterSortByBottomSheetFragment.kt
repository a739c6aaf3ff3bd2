/*
 * Shows a bottom sheet that lists review sort orders and is backed by ReviewsFilterViewModel. Once
 * the view exists, setup sets the toolbar title and confirm icon, attaches the injected layout
 * manager, adapter and decorator to the list, then wires clicks and observers. Tapping a row
 * passes its sort option to the view model, and sortByUILiveData pushes the rebuilt list back into
 * the adapter. Tapping confirm calls onClickConfirm, and the sheet closes only when a
 * DismissFilter event arrives.
 */
package com.nordetia.android.reviews.filter.view.sort

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.main2.view.MainActivity
import com.nordetia.android.reviews.filter.view.sort.recyclerview.ReviewsFilterSortByAdapter
import com.nordetia.android.reviews.filter.view.uievent.ReviewsFilterUIEvent
import com.nordetia.android.reviews.filter.viewmodel.ReviewsFilterViewModel
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject

class ReviewsFilterSortByBottomSheetFragment : InjectableBottomSheetDialogFragment() {
    private val layoutResourceId = R.layout.reviews_sort_by_fragment

    private val viewModel: ReviewsFilterViewModel by bindViewModel()

    @Inject
    lateinit var hostContext: MainActivity

    @Inject
    lateinit var sortByAdapter: ReviewsFilterSortByAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun getLayoutResourceId(): Int = layoutResourceId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * The decorator is injected and outlives this view, so it is detached from the list here. This
     * runs before super because requireView still returns the view at this point.
     */
    override fun onDestroyView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .removeItemDecoration(itemDecorator)
        super.onDestroyView()
    }

    private fun setup() {
        requireView().findViewById<FilterToolbarItemView>(R.id.filter_toolbar)
            .setTitle(R.string.sort_order)

        requireView().findViewById<FilterToolbarItemView>(R.id.filter_toolbar)
            .setEndIconClickListener {
                // Confirming does not dismiss directly; the view model answers with a
                // DismissFilter event, which the observer below handles.
                viewModel.onClickConfirm()
            }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = linearLayoutManager
            adapter = sortByAdapter
            addItemDecoration(itemDecorator)
        }

        // The adapter is attached above before the observers start, so the first list the view
        // model emits has somewhere to go.
        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        sortByAdapter.setOnClickSort {
            viewModel.onClickSort(it)
        }
    }

    private fun setupObservers() {
        // Tying the observers to viewLifecycleOwner stops updates once the view is destroyed, even
        // if the fragment itself survives.
        viewModel.sortByUILiveData.observe(viewLifecycleOwner) {
            sortByAdapter.submitList(it)
        }

        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ReviewsFilterUIEvent.DismissFilter -> {
                    dismiss()
                }
            }
        })
    }

    companion object{
        const val TAG = "reviews_sort_by_fragment"
    }
}
