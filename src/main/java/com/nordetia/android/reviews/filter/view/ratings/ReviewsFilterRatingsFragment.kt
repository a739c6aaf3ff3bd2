/*
 * Shows the ratings filter list inside a parent fragment and shares that parent's
 * ReviewsFilterViewModel. On view creation the RecyclerView gets its layout manager, adapter and
 * item decorator. Rating clicks and long clicks are then routed to the view model, and the list is
 * fed from its ratings LiveData. The decorator's position rules read the adapter's current items,
 * so they follow each submitted list.
 */
package com.nordetia.android.reviews.filter.view.ratings

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.reviews.filter.view.ratings.recyclerview.ReviewsFilterRatingsAdapter
import com.nordetia.android.reviews.filter.viewmodel.ReviewsFilterViewModel
import com.nordetia.babylon.components.view.list.ListItemDecorator

import javax.inject.Inject
import javax.inject.Provider

class ReviewsFilterRatingsFragment : InjectableFragment() {
    override val layoutResourceId = R.layout.ratings_filter_view

    private val viewModel: ReviewsFilterViewModel by bindViewModelFromParentFragment()

    @Inject
    lateinit var ratingsFilterAdapter: ReviewsFilterRatingsAdapter

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    @Inject
    lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>

    override val screenTitle get() = this::class.java.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * The decorator is a field kept across view recreations, and setup adds it again each time. It
     * is therefore detached here, while the view still exists.
     */
    override fun onDestroyView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .removeItemDecoration(itemDecorator)
        super.onDestroyView()
    }

    private fun setup() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).run {
            layoutManager = linearLayoutManagerProvider.get()
            adapter = ratingsFilterAdapter
            addItemDecoration(itemDecorator)
        }
        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        ratingsFilterAdapter.run {
            onClickRating = viewModel::onClickRating
            onLongClickRating = viewModel::onLongClickRating
        }
        itemDecorator.run {
            // Example: for [Header, 1 star, 2 star], position 0 is first, position 1 is second
            // because the row before it is a header, and position 2 is last.
            setFirstItem { ratingsFilterAdapter.getItemData(it) is ReviewsFilterRatingsUIData.HeaderData || it == 0 }
            setSecondItem { i ->
                if (ratingsFilterAdapter.getItemData(i) is ReviewsFilterRatingsUIData.RatingsData) {
                    ratingsFilterAdapter.getItemData(i - 1) is ReviewsFilterRatingsUIData.HeaderData
                } else {
                    false
                }
            }
            setLastItem { it == ratingsFilterAdapter.itemCount - 1 }
        }
    }

    private fun setupObservers() {
        // Observing with the view lifecycle stops updates after onDestroyView; the next view
        // subscribes again in setup.
        viewModel.ratingUIDataLiveData.observe(viewLifecycleOwner, Observer {
            ratingsFilterAdapter.submitList(it)
        })
    }
}
