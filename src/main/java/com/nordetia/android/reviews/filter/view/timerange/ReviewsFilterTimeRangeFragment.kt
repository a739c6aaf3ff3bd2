/*
 * Shows the review filter's time-range options as a RecyclerView list. It shares the parent
 * fragment's view model, so the choices land in the parent's filter state. On view creation, setup
 * attaches the layout manager, adapter and decorator, then sends the adapter's row clicks to the
 * view model. It then observes the view model's UI list and submits each new list to the adapter.
 */
package com.nordetia.android.reviews.filter.view.timerange

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.main2.view.MainActivity
import com.nordetia.android.reviews.filter.view.timerange.recyclerview.ReviewsFilterTimeRangeAdapter
import com.nordetia.android.reviews.filter.viewmodel.ReviewsFilterViewModel
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject
import javax.inject.Provider

/**
 * The "Time range" view of the reviews filter; its view model is shared with the parent fragment.
 */
class ReviewsFilterTimeRangeFragment : InjectableFragment() {
    @Inject
    lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var timeRangeAdapter: ReviewsFilterTimeRangeAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var hostContext: MainActivity

    /**
     * Bound to the parent fragment's scope, so this screen and its parent read and change the same
     * filter state.
     */
    private val viewModel by bindViewModelFromParentFragment<ReviewsFilterViewModel>()

    override val screenTitle: String get() = javaClass.simpleName

    override val layoutResourceId: Int = R.layout.filter_time_range_view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, so view is still non-null here; this detaches the
        // decorator from the old list.
        view!!
            .findViewById<RecyclerView>(R.id.time_range_recycler_view)
            .apply {
                removeItemDecoration(itemDecorator)
            }
        super.onDestroyView()
    }

    private fun setup() {
        view!!
            .findViewById<RecyclerView>(R.id.time_range_recycler_view)
            .apply {
                // The provider gives a fresh layout manager each time, because one layout manager
                // cannot be attached to two RecyclerViews.
                layoutManager = linearLayoutManagerProvider.get()
                adapter = timeRangeAdapter
                addItemDecoration(itemDecorator)
            }

        timeRangeAdapter.apply {
            // Clicks only reach the view model; the new selection comes back through
            // timerangeUILiveData.
            setOnClickTimeRange(viewModel::onClickTimeRange)
            setOnClickDateRange(viewModel::onClickDateRange)
        }

        setupObservers()
    }
    
    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so the observer stops with the view.
        viewModel.timerangeUILiveData.observe(viewLifecycleOwner, Observer { uiData ->
            timeRangeAdapter.submitList(uiData)
        })
    }

}
