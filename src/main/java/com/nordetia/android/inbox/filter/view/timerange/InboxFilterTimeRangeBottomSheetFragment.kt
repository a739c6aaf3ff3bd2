package com.nordetia.android.inbox.filter.view.timerange

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.common.time.DatePickerFactory
import com.nordetia.android.common.time.DateRange
import com.nordetia.android.inbox.filter.view.timerange.recyclerview.InboxFilterTimeRangeAdapter
import com.nordetia.android.inbox.filter.view.uievent.InboxFilterUIEvent
import com.nordetia.android.inbox.filter.viewmodel.InboxTimeRangeViewModel
import com.nordetia.android.main2.view.MainActivity
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject
import kotlinx.android.synthetic.main.filter_time_range_bottom_sheet_fragment.*
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Fragment tag used to find an already open date picker.
 */
private const val TAG_DATE_PICKER = "tag_date_picker"

class InboxFilterTimeRangeBottomSheetFragment :
    InjectableBottomSheetDialogFragment() {

    @Inject
    lateinit var datePickerFactory: DatePickerFactory

    @Inject
    lateinit var hostContext: MainActivity

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var timeRangeAdapter: InboxFilterTimeRangeAdapter

    @get:LayoutRes
    override val layoutResourceId: Int =
        R.layout.filter_time_range_bottom_sheet_fragment

    internal val viewModel: InboxTimeRangeViewModel by bindViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * The decorator is injected and may outlive this view; removing it here keeps a recreated view
     * from getting it added twice.
     */
    override fun onDestroyView() {
        recycler_view.removeItemDecoration(itemDecorator)
        super.onDestroyView()
    }

    private fun setup() {
        filter_toolbar.setTitle(R.string.time_range)
        filter_toolbar.setEndIconClickListener {
            viewModel.onClickConfirm()
        }
        recycler_view.apply {
            layoutManager = linearLayoutManager
            adapter = timeRangeAdapter
            // Nested scrolling is off so the list scrolls with the bottom sheet instead of
            // fighting it for drag gestures.
            isNestedScrollingEnabled = false
            addItemDecoration(itemDecorator)
        }

        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        timeRangeAdapter.apply {
            setOnClickTimeRange(viewModel::onClickTimeRange)
            setOnClickDateRange(viewModel::onClickDateRange)
        }
    }

    private fun setupObservers() {
        viewModel.timeRangeUILiveData.observe(viewLifecycleOwner) { timeRangeUIData ->
            timeRangeAdapter.submitList(timeRangeUIData)
        }
        // EventObserver consumes each event once, so a dismiss or picker request is not replayed
        // when the view is recreated.
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { uiEvent ->
            when (uiEvent) {
                is InboxFilterUIEvent.DismissFilter -> {
                    dismiss()
                }

                is InboxFilterUIEvent.ShowDateRangePicker -> {
                    // The picker is shown on the activity's fragment manager rather than this
                    // sheet's, so it is not nested inside the bottom sheet.
                    val fragmentManager = hostContext.supportFragmentManager
                    val currentRange = uiEvent.currentRange
                    val allTimeEnabled = uiEvent.isAllTimeOn
                    // With all time on, the picker may reach back to the all-time lower bound;
                    // otherwise only the last 90 days up to now in UTC are selectable.
                    val selectableRange = if (allTimeEnabled) {
                        DateRange(
                            startMillis = TimeRangeFilter.AllTime().dateRange.lowerBound,
                            endMillis = DateTime.now(DateTimeZone.UTC).millis
                        )
                    } else {
                        DateRange(
                            startMillis = DateTime.now(DateTimeZone.UTC)
                                .minusDays(90).millis,
                            endMillis = DateTime.now(DateTimeZone.UTC).millis
                        )
                    }

                    // Repeated events or fast taps would otherwise stack a second picker on top of
                    // the first; the tag lookup keeps at most one showing.
                    if (fragmentManager.findFragmentByTag(TAG_DATE_PICKER) == null) {
                        datePickerFactory.getEngagementDatePicker(
                            currentRange, selectableRange
                        ) { selectedRange ->
                            viewModel.setCustomDateRange(selectedRange)
                        }.show(fragmentManager, TAG_DATE_PICKER)
                    }
                }
            }
        })
    }

    companion object {
        const val TAG = "inbox_filter_time_range_fragment"
    }
}
