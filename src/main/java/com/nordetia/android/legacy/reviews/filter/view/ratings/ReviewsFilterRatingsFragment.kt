/*
 * Shows the reviews ratings filter as a RecyclerView list backed by a ReviewsFilterViewModel
 * shared with the parent fragment. onCreateView inflates the binding, and onViewCreated attaches
 * the injected adapter and item decorator. It then routes rating clicks to the view model and
 * submits each emitted list to the adapter. onDestroyView detaches the decorator before the
 * binding is cleared.
 */
package com.nordetia.android.legacy.reviews.filter.view.ratings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.RatingsFilterViewBinding
import com.nordetia.android.legacy.reviews.filter.view.ratings.recyclerview.ReviewsFilterRatingsAdapter
import com.nordetia.android.legacy.reviews.filter.viewmodel.ReviewsFilterViewModel
import com.nordetia.android.legacy.views.list.ListItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReviewsFilterRatingsFragment : Hilt_ReviewsFilterRatingsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that span
     * fails checkNotNull with IllegalStateException.
     */
    private var _binding: RatingsFilterViewBinding? = null
    private val binding: RatingsFilterViewBinding
        get() = checkNotNull(_binding)

    /**
     * Scoped to the parent fragment, so this fragment and its parent share one view model
     * instance; requireParentFragment throws if this fragment is not nested.
     */
    private val viewModel: ReviewsFilterViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    @Inject
    lateinit var ratingsFilterAdapter: ReviewsFilterRatingsAdapter

    override fun getScreenTitle() =
        javaClass.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RatingsFilterViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // Runs before _binding is nulled, because binding throws afterwards.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        super.onDestroyView()
        _binding = null
    }


    private fun setup() {
        with(binding.recyclerView) {
            adapter = ratingsFilterAdapter
            addItemDecoration(itemDecorator)
            setupAdapter()
            setupObservers()
        }
    }

    private fun setupAdapter() {
        ratingsFilterAdapter.onClickRating = viewModel::onClickRating
        ratingsFilterAdapter.onLongClickRating = viewModel::onLongClickRating

        // Position 0 or any header counts as first; for rows [header, rating, rating, header],
        // positions 0 and 3 match.
        itemDecorator.isFirstItem = {
            it == 0 || ratingsFilterAdapter.getItemData(it) is ReviewsFilterRatingsUIData.HeaderData
        }

        // A ratings row directly after a header; in the rows above, position 1 matches.
        itemDecorator.isSecondItem = {
            ratingsFilterAdapter.getItemData(it) is ReviewsFilterRatingsUIData.RatingsData &&
                    ratingsFilterAdapter.getItemData(it - 1) is ReviewsFilterRatingsUIData.HeaderData
        }

        // The lambdas query the adapter at each call, so they follow the list most recently
        // submitted.
        itemDecorator.isLastItem = {
            it == ratingsFilterAdapter.itemCount - 1
        }
    }

    private fun setupObservers() {
        with(viewModel.ratingUIDataLiveData) {
            observe(viewLifecycleOwner) {
                ratingsFilterAdapter.submitList(it)
            }
        }
    }

}
