/*
 * Shows a bottom sheet with a CalendarView that mirrors the view model's date-picker data and
 * reports each picked day back to it. Once the view exists, observers tied to the view lifecycle
 * reapply the bounds and selection whenever new data arrives. A DismissFilter event from the same
 * view model closes the sheet.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.legacy.common.di.NectarBottomSheetDialogFragment
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.datepicker.CalendarDatePickerData
import com.nordetia.android.legacy.publishing.calendar.filternectar.viewmodel.CalendarFilterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarFilterDatePickerFragment : Hilt_CalendarFilterDatePickerFragment() {

    companion object {
        const val TAG = "calendar_filter_date_picker_fragment"
    }

    // A swipe down hides the sheet outright instead of stopping at a collapsed height.
    override val bottomSheetType = NectarBottomSheetDialogFragment.BottomSheetType.WRAPPED

    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment and survives
     * view recreation.
     */
    private val viewModel: CalendarFilterViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.calendar_filter_date_picker_bottom_sheet_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        setupObservers()
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner delivers updates only while the view exists, which is
        // what lets setupCalendarView call view!!.
        viewLifecycleOwner.apply {
            viewModel.datePickerDataLiveData.observe(this, Observer {
                setupCalendarView(it)
            })
            // Any event other than DismissFilter is ignored here.
            viewModel.uiEventLiveData.observe(this, EventObserver {
                if (it is CalendarFilterUIEvent.DismissFilter) {
                    dismiss()
                }
            })
        }
    }

    private fun setupCalendarView(data: CalendarDatePickerData) {
        view!!.findViewById<CalendarView>(R.id.calendar_view).apply {
            // Bounds and selection are epoch milliseconds, as CalendarView expects.
            minDate = data.minDate
            maxDate = data.maxDate
            // A null selection leaves the calendar on whatever date it already shows.
            if (data.selectedDate != null) {
                date = data.selectedDate
            }
            // The listener is replaced on every data update. For example, March 5 arrives as month
            // 2 and is passed on as 3.
            setOnDateChangeListener { _, year, month, day ->
                // CalendarView reports zero-based months
                viewModel.onDateChanged(year, month + 1, day)
            }
        }
    }
}
