/*
 * Shows the review time-range options as a list whose state lives in the parent fragment's view
 * model. The adapter forwards clicks to that view model, and the LiveData of UI items is fed back
 * into the adapter. The binding only exists between onCreateView and onDestroyView.
 */
package com.nordetia.android.legacy.reviews.filter.view.timerange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.FilterTimeRangeViewBinding
import com.nordetia.android.legacy.reviews.filter.view.timerange.recyclerview.ReviewsFilterTimeRangeAdapter
import com.nordetia.android.legacy.reviews.filter.viewmodel.ReviewsFilterViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Fragment for user to filter reviews by time range. */
@AndroidEntryPoint
class ReviewsFilterTimeRangeFragment : Hilt_ReviewsFilterTimeRangeFragment() {
    /**
     * Scoped to the parent fragment, so selections here are shared with whatever else uses that
     * parent's view model.
     */
    private val viewModel: ReviewsFilterViewModel by viewModels(ownerProducer = { requireParentFragment() })
    @Inject lateinit var timeRangeAdapter: ReviewsFilterTimeRangeAdapter

    @Inject lateinit var itemDecorator: ListMenuItemDecorator

    private var _binding: FilterTimeRangeViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView nulls it.
     */
    private val binding get() = _binding!!

    override fun getScreenTitle(): String {
        return javaClass.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FilterTimeRangeViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // Must run before the binding is cleared, since reading it afterwards would throw.
        binding.timeRangeRecyclerView.removeItemDecoration(itemDecorator)
        super.onDestroyView()
        _binding = null
    }

    private fun setup() {
        with(binding.timeRangeRecyclerView) {
            adapter = timeRangeAdapter
            addItemDecoration(itemDecorator)
        }
        timeRangeAdapter.onClickTimeRange = viewModel::onClickTimeRange
        timeRangeAdapter.onClickDateRange = viewModel::onClickDateRange
        setupObservers()
    }

    private fun setupObservers() {
        // Tied to the view lifecycle, so the observer is dropped in onDestroyView and each new
        // view registers only one.
        viewModel.timerangeUILiveData.observe(viewLifecycleOwner) { timerange ->
            timeRangeAdapter.submitList(timerange)
        }
    }
}
