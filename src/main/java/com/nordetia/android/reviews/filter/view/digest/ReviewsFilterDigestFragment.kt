/*
 * Shows the reviews filter digest as a list, filled from the view model shared with the parent
 * fragment. Once the view exists, setup configures the RecyclerView, routes each row's clicks to a
 * view model handler, and starts observing the digest list. The item decorator learns which rows
 * start or end a group between dividers. It is detached again when the view is destroyed.
 */
package com.nordetia.android.reviews.filter.view.digest

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.reviews.filter.view.digest.recyclerview.ReviewsFilterDigestAdapter
import com.nordetia.android.reviews.filter.viewmodel.ReviewsFilterViewModel
import com.nordetia.babylon.components.view.list.ListItemDecorator
import javax.inject.Inject
import javax.inject.Provider

/**
 * A fragment for the digest of the Reviews Filter.
 */
class ReviewsFilterDigestFragment : InjectableFragment() {

    // region Properties
    @Inject
    lateinit var reviewsFilterAdapter: ReviewsFilterDigestAdapter

    /**
     * Setup calls get on this provider each time a view is created, so a layout manager is
     * requested anew for each view.
     */
    @Inject
    lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    // Shared with the parent fragment
    private val viewModel: ReviewsFilterViewModel by bindViewModelFromParentFragment()

    @LayoutRes
    private val layoutResourceId: Int = R.layout.reviews_filter_view

    override fun getLayoutResourceId(): Int = layoutResourceId

    override fun getScreenTitle(): String = javaClass.simpleName
    // endregion

    // region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // The injected decorator outlives the view, and setup adds it again on the next view, so
        // it is removed here while view is still set, before super runs.
        view!!.findViewById<RecyclerView>(R.id.recycler_view).apply {
            removeItemDecoration(itemDecorator)
        }

        super.onDestroyView()
    }
    // endregion

    // region Private Methods
    private fun setup() {
        // Runs only from onViewCreated, after the view has been set.
        view!!.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = linearLayoutManagerProvider.get()
            adapter = reviewsFilterAdapter
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            addItemDecoration(itemDecorator)
        }

        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        // Because the view model is shared with the parent fragment, row clicks reach the parent's
        // state.
        reviewsFilterAdapter.setOnClickSavedViews(viewModel::onClickSavedViews)
        reviewsFilterAdapter.setOnClickTimeRange(viewModel::onClickTimeRange)
        reviewsFilterAdapter.setOnClickNetworks(viewModel::onClickNetworks)
        reviewsFilterAdapter.setOnClickRatings(viewModel::onClickRatings)
        reviewsFilterAdapter.setOnClickTags(viewModel::onClickTags)
        reviewsFilterAdapter.setOnClickCompletedMessages(viewModel::onClickShowCompleted)

        itemDecorator.apply {
            // A row opens a group if it is not a divider and is at position 0 or follows a
            // divider. In [A, Divider, B, C], A (0) and B (2) open groups.
            setFirstItem { position ->
                val curData = reviewsFilterAdapter.getItemData(position)
                val prevData = reviewsFilterAdapter.getItemData(position - 1)
                curData !is ReviewsFilterDigestUIData.Divider
                        && (position == 0 || prevData is ReviewsFilterDigestUIData.Divider)
            }
            // A row closes a group if it is the final row or the next row is a divider. In [A,
            // Divider, B, C], A and C close groups.
            setLastItem { position ->
                val nextData = reviewsFilterAdapter.getItemData(position + 1)
                position == reviewsFilterAdapter.itemCount - 1
                        || nextData is ReviewsFilterDigestUIData.Divider
            }
        }
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so observation ends with the view and a recreated view
        // subscribes afresh. Each emitted list replaces the adapter contents through submitList.
        viewModel.digestLiveData.observe(
            viewLifecycleOwner,
            Observer<List<ReviewsFilterDigestUIData>> { reviewsFilterAdapter.submitList(it) }
        )
    }
    // endregion
}
