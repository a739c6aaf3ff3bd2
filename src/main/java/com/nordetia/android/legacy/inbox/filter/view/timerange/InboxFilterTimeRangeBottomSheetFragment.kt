/*
 * Bottom sheet for choosing the inbox filter's time range. onCreateView inflates the binding, and
 * onViewCreated then wires the toolbar confirm action, the list adapter and the observers. Taps on
 * list rows go to the view model. The view model sends back the row list for the adapter, plus UI
 * events that either dismiss the sheet or open a date range picker. The picked range returns
 * through setCustomDateRange. The binding is only valid between onCreateView and onDestroyView.
 */
package com.nordetia.android.legacy.inbox.filter.view.timerange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordetia.android.R
import com.nordetia.android.databinding.FilterTimeRangeBottomSheetFragmentBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.common.time.DatePickerFactory
import com.nordetia.android.legacy.common.time.DateRange
import com.nordetia.android.legacy.inbox.filter.view.timerange.recyclerview.InboxFilterTimeRangeAdapter
import com.nordetia.android.legacy.inbox.filter.view.uievent.InboxFilterUIEvent
import com.nordetia.android.legacy.inbox.filter.viewmodel.InboxTimeRangeViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Used both to show the picker and to look it up, so that a repeated ShowDateRangePicker event
 * does not open a second picker.
 */
private const val TAG_DATE_PICKER = "tag_date_picker"

@AndroidEntryPoint
class InboxFilterTimeRangeBottomSheetFragment :
    Hilt_InboxFilterTimeRangeBottomSheetFragment() {

    @Inject
    lateinit var datePickerFactory: DatePickerFactory

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var timeRangeAdapter: InboxFilterTimeRangeAdapter

    private var _binding: FilterTimeRangeBottomSheetFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    internal val viewModel: InboxTimeRangeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FilterTimeRangeBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // The injected decorator belongs to the fragment and is added again on each new view in
        // setup, so it is detached from the old RecyclerView here.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        super.onDestroyView()
        // Cleared last, so the views are not held after the view is destroyed.
        _binding = null
    }

    private fun setup() {
        binding.filterToolbar.setTitle(R.string.time_range)
        binding.filterToolbar.setEndIconClickListener {
            viewModel.onClickConfirm()
        }
        // Assigned before the adapter is attached to the RecyclerView.
        timeRangeAdapter.activity = requireActivity()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = timeRangeAdapter
            isNestedScrollingEnabled = false
            addItemDecoration(itemDecorator)
        }

        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        timeRangeAdapter.apply {
            // These method references are bound to this view model instance, so row taps go
            // straight to it.
            onClickTimeRange = viewModel::onClickTimeRange
            onClickDateRange = viewModel::onClickDateRange
        }
    }

    private fun setupObservers() {
        viewModel.timeRangeUILiveData.observe(viewLifecycleOwner) { timeRangeUIData ->
            timeRangeAdapter.submitList(timeRangeUIData)
        }
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { uiEvent ->
            when (uiEvent) {
                is InboxFilterUIEvent.DismissFilter -> {
                    dismiss()
                }

                is InboxFilterUIEvent.ShowDateRangePicker -> {
                    // The picker is shown on the activity's fragment manager, and the existence
                    // check below queries the same manager.
                    val fragmentManager = requireActivity().supportFragmentManager
                    val currentRange = uiEvent.currentRange
                    val allTimeEnabled = uiEvent.isAllTimeOn
                    // With all time on, the range runs from the all-time lower bound up to now
                    // (UTC). Otherwise it covers the last 90 days: for example, now minus 90 days
                    // at the same time of day, up to now. Each bound calls DateTime.now
                    // separately.
                    val selectableRange = if (allTimeEnabled) {
                        DateRange(
                            lowerBound = TimeRangeFilter.AllTime().dateRange.lowerBound,
                            upperBound = DateTime.now(DateTimeZone.UTC).millis
                        )
                    } else {
                        DateRange(
                            lowerBound = DateTime.now(DateTimeZone.UTC)
                                .minusDays(90).millis,
                            upperBound = DateTime.now(DateTimeZone.UTC).millis
                        )
                    }

                    // Skips opening the picker if one with this tag is already attached.
                    if (fragmentManager.findFragmentByTag(TAG_DATE_PICKER) == null) {
                        // The selected range is passed to the view model only through this
                        // callback.
                        datePickerFactory.getEngagementDatePicker(
                            currentRange, selectableRange
                        ) { selectedRange ->
                            viewModel.setCustomDateRange(selectedRange)
                        }.show(fragmentManager, TAG_DATE_PICKER)
                    }
                }
                else -> Unit
            }
        })
    }

    companion object {
        /**
         * Public tag for this sheet, separate from the private picker tag.
         */
        const val TAG = "inbox_filter_time_range_fragment"
    }
}
