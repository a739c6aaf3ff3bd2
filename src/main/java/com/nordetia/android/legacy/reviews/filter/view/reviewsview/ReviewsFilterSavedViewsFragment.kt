/*
 * Shows the saved review views inside a parent fragment and passes clicks on them to the filter
 * view model it shares with that parent. The injected adapter and item decorator are attached once
 * the view is created, and the view model's saved-view LiveData feeds the adapter through the view
 * lifecycle, so updates stop when the view is destroyed. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.nordetia.android.legacy.reviews.filter.view.reviewsview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.nordetia.android.databinding.FilterSavedViewsViewBinding
import com.nordetia.android.legacy.reviews.filter.view.reviewsview.recyclerview.ReviewsFilterSavedViewsAdapter
import com.nordetia.android.legacy.reviews.filter.viewmodel.ReviewsFilterViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ReviewsFilterSavedViewsFragment : Hilt_ReviewsFilterSavedViewsFragment() {
    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var savedViewsAdapter: ReviewsFilterSavedViewsAdapter

    override fun getScreenTitle(): String =
        javaClass.simpleName

    /**
     * Scoped to the parent fragment, so this screen shares filter state with it;
     * requireParentFragment throws if this fragment is not nested in another.
     */
    private val viewModel: ReviewsFilterViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private var _binding: FilterSavedViewsViewBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FilterSavedViewsViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // Runs before _binding is cleared, because the binding getter throws once _binding is
        // null.
        binding.savedViewsRecyclerView.removeItemDecoration(itemDecorator)
        super.onDestroyView()
        _binding = null
    }

    private fun setup() {
        binding.savedViewsRecyclerView.apply {
            adapter = savedViewsAdapter
            addItemDecoration(itemDecorator)
        }

        savedViewsAdapter.onClickReviewsView = viewModel::onClickReviewsView

        setupObservers()
    }

    private fun setupObservers() {
        viewModel.savedViewUIDataLiveData.observe(viewLifecycleOwner) {
            savedViewsAdapter.submitList(it)
        }
    }
}
