/*
 * Shows the reviews-filter digest as a RecyclerView list inside a parent fragment. The view model
 * comes from the parent fragment. Its digest list feeds the adapter, and adapter clicks are routed
 * back to the view model. An injected item decorator is told where each run of rows between
 * Divider items starts and ends. View binding exists only from onCreateView to onDestroyView.
 */
package com.nordetia.android.legacy.reviews.filter.view.digest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.ReviewsFilterViewBinding
import com.nordetia.android.legacy.reviews.filter.view.digest.recyclerview.ReviewsFilterDigestAdapter
import com.nordetia.android.legacy.reviews.filter.viewmodel.ReviewsFilterViewModel
import com.nordetia.android.legacy.views.list.ListItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReviewsFilterDigestFragment : Hilt_ReviewsFilterDigestFragment() {
    /**
     * Scoped to the parent fragment, so this screen shares one view model instance with its
     * parent.
     */
    private val viewModel by viewModels<ReviewsFilterViewModel>(ownerProducer = { requireParentFragment() })

    private var _binding: ReviewsFilterViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    @Inject lateinit var reviewsFilterAdapter: ReviewsFilterDigestAdapter
    @Inject lateinit var itemDecorator: ListItemDecorator

    override fun getScreenTitle(): String {
        return javaClass.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ReviewsFilterViewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // The injected decorator outlives this view, so it is detached from the old list before
        // the view is torn down.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        super.onDestroyView()
        _binding = null
    }

    private fun setup() {
        binding.recyclerView.apply {
            adapter = reviewsFilterAdapter
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            addItemDecoration(itemDecorator)
        }

        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        reviewsFilterAdapter.apply {
            onClickSavedViews = viewModel::onClickSavedViews
            onClickTimeRange = viewModel::onClickTimeRange
            onClickNetworks = viewModel::onClickNetworks
            onClickRatings = viewModel::onClickRatings
            onClickTags = viewModel::onClickTags
            onClickSort = viewModel::onClickSortOrder
            onClickCompletedMessages = viewModel::onClickShowCompleted
        }

        // A non-divider row starts a group at position 0 or right after a Divider; for example, a
        // Divider at position 2 makes row 3 a first item.
        itemDecorator.isFirstItem =  { position ->
            val item = reviewsFilterAdapter.getItemData(position)
            val itemBefore = reviewsFilterAdapter.getItemData(position - 1)
            item !is ReviewsFilterDigestUIData.Divider && ( position == 0 || itemBefore is ReviewsFilterDigestUIData.Divider )
        }

        // With 5 rows, position 4 is last by the count check; any row directly before a Divider is
        // also last.
        itemDecorator.isLastItem =  { position ->
            val itemAfter = reviewsFilterAdapter.getItemData(position + 1)
            position == reviewsFilterAdapter.itemCount - 1 || itemAfter is ReviewsFilterDigestUIData.Divider
        }
    }

    private fun setupObservers() {
        // Bound to the view lifecycle, so new lists stop reaching the adapter once the view is
        // destroyed.
        viewModel.digestLiveData.observe(viewLifecycleOwner) {
            reviewsFilterAdapter.submitList(it)
        }
    }
}
