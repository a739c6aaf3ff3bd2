/*
 * Shows a bottom sheet where the user picks a time range for reviews, either from a list or
 * through a custom date picker. Clicks on list rows go to ReviewsTimeRangeViewModel, and the range
 * list it publishes is pushed back into the injected adapter. The view model's one-off UI events
 * either close the sheet or open a date picker. The range chosen in that picker goes back to the
 * view model through setCustomDateRange. Confirming is triggered from the toolbar's end icon.
 */
package com.nordetia.android.legacy.reviews.filter.view.timerange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.nordetia.android.R
import com.nordetia.android.databinding.FilterTimeRangeBottomSheetFragmentBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.common.time.DateRange
import com.nordetia.android.legacy.common.time.DatePickerFactory
import com.nordetia.android.legacy.reviews.filter.view.timerange.recyclerview.ReviewsFilterTimeRangeAdapter
import com.nordetia.android.legacy.reviews.filter.viewmodel.ReviewsTimeRangeViewModel
import com.nordetia.android.legacy.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.legacy.reviews.filter.view.uievent.ReviewsFilterUIEvent
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * This tag is used both to look for an open picker and to show a new one, so repeated picker
 * events open at most one picker.
 */
private const val TAG_DATE_PICKER = "tag_date_picker"

@AndroidEntryPoint
class ReviewsFilterTimeRangeBottomSheetFragment :
    Hilt_ReviewsFilterTimeRangeBottomSheetFragment() {

    companion object {
        const val TAG = "reviews_filter_time_range_fragment"
    }

    @Inject
    lateinit var timeRangeAdapter: ReviewsFilterTimeRangeAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var datePickerFactory: DatePickerFactory

    private lateinit var binding: FilterTimeRangeBottomSheetFragmentBinding

    /**
     * The view model is scoped to this fragment through viewModels(), so its state survives
     * configuration changes.
     */
    private val viewModel: ReviewsTimeRangeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FilterTimeRangeBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * Removes the decoration that setup added, so the decorator held by this fragment is not left
     * attached to the RecyclerView of the destroyed view.
     */
    override fun onDestroyView() {
        binding.recyclerView.removeItemDecoration(itemDecorator)
        super.onDestroyView()
    }

    /**
     * This runs from onViewCreated, after binding is inflated. The adapter callbacks are wired
     * before the observers start delivering lists and events.
     */
    private fun setup() = with(binding) {
        filterToolbar.setTitle(R.string.time_range)
        filterToolbar.setEndIconClickListener { viewModel.onClickConfirm() }

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = timeRangeAdapter
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.addItemDecoration(itemDecorator)

        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        timeRangeAdapter.onClickTimeRange = {
            viewModel.onClickTimeRange(it)
        }
        timeRangeAdapter.onClickDateRange = {
            viewModel.onClickDateRange(it)
        }
    }

    private fun setupObservers() {
        // Each emitted list replaces the adapter's contents. Observing with viewLifecycleOwner
        // ends the observation when the view is destroyed, so a recreated view does not get
        // duplicate observers.
        viewModel.timeRangeUILiveData.observe(viewLifecycleOwner, Observer {
            timeRangeAdapter.submitList(it)
        })
        // Only two event types are handled here; any other event is ignored.
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it is ReviewsFilterUIEvent.DismissFilter) {
                dismiss()
            } else if (it is ReviewsFilterUIEvent.ShowDateRangePicker) {
                // The picker goes into the activity's fragment manager, not this sheet's child
                // manager, and the duplicate check below looks in that same manager.
                val manager: FragmentManager = requireActivity().supportFragmentManager
                val currentRange = it.currentRange
                // All time is always offered here (as in ReviewsFilterBottomSheetFragment), so the
                // allowed window starts at the all-time lower bound and ends now.
                val range = DateRange(
                    TimeRangeFilter.AllTime().dateRange.lowerBound,
                    DateTime.now(DateTimeZone.UTC).millis
                )

                // If a picker with this tag is already present, the event is dropped rather than
                // opening a second picker.
                if (manager.findFragmentByTag(TAG_DATE_PICKER) == null) {
                    datePickerFactory.getEngagementDatePicker(currentRange, range) {
                        // The chosen range goes back to the view model, which decides how it is
                        // applied.
                        viewModel.setCustomDateRange(it)

                    }.show(manager, TAG_DATE_PICKER)
                }
            }
        })
    }
}
