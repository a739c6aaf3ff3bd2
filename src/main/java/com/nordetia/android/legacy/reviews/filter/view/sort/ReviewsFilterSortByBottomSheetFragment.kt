/*
 * Shows the sort options of ReviewsFilterViewModel in a RecyclerView and forwards the user's pick
 * back to it. onCreateView inflates the binding, then onViewCreated attaches the injected adapter
 * and decorator, routes item clicks to viewModel.onClickSort and observes two LiveData streams
 * with the view's lifecycle. The sort list feeds the adapter, and a DismissFilter event closes the
 * fragment. onDestroyView detaches the decorator and drops the binding.
 */
package com.nordetia.android.legacy.reviews.filter.view.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.ReviewsSortByFragmentBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.reviews.filter.view.sort.recyclerview.ReviewsFilterSortByAdapter
import com.nordetia.android.legacy.reviews.filter.view.uievent.ReviewsFilterUIEvent
import com.nordetia.android.legacy.reviews.filter.viewmodel.ReviewsFilterViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReviewsFilterSortByBottomSheetFragment : Hilt_ReviewsFilterSortByBottomSheetFragment() {

    companion object {
        const val TAG = "reviews_sort_by_fragment"
    }

    private var _binding: ReviewsSortByFragmentBinding? = null
    /**
     * Non-null only from onCreateView until the end of onDestroyView; reading it outside that span
     * throws.
     */
    private val binding get() = _binding!!

    @Inject lateinit var sortByAdapter: ReviewsFilterSortByAdapter
    @Inject lateinit var itemDecorator: ListMenuItemDecorator

    /**
     * viewModels() scopes this instance to the fragment itself, so it survives view recreation.
     */
    private val viewModel: ReviewsFilterViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ReviewsSortByFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // Runs before _binding is cleared, because the getter throws once it is null.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        super.onDestroyView()
        _binding = null
    }

    private fun setup() {
        binding.recyclerView.apply {
            adapter = sortByAdapter
            addItemDecoration(itemDecorator)
        }

        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        sortByAdapter.onClickSort = viewModel::onClickSort
    }

    private fun setupObservers() {
        viewModel.sortByUILiveData.observe(viewLifecycleOwner) { sortByUIList ->
            sortByAdapter.submitList(sortByUIList)
        }

        // Only DismissFilter is handled; every other event is ignored here.
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { uiEvent ->
            when (uiEvent) {
                is ReviewsFilterUIEvent.DismissFilter -> dismiss()
                else -> Unit
            }
        })
    }
}
