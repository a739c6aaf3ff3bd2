/*
 * Builds a Material date-range picker whose selectable days are confined to selectionBounds and
 * preselected with currentSelection, then turns the confirmed selection into a local-time
 * DateRange for the caller. The picker reports each end as UTC milliseconds. The confirm listener
 * reads each calendar date in UTC, rebuilds it as a Joda DateTime in the default zone, and widens
 * it through the DateTimeUtils beginning-of-day and end-of-day helpers before calling onPositive.
 */
package com.nordetia.android.legacy.common.time

import androidx.core.util.Pair
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.nordetia.android.R
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.views.datepicker.validator.DateRangeValidator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

class DatePickerFactory @Inject constructor(val dateTimeUtils: DateTimeUtils) {

    fun getEngagementDatePicker(
        currentSelection: DateRange,
        selectionBounds: DateRange,
        onPositive: (DateRange) -> Unit
    ): MaterialDatePicker<Pair<Long, Long>> {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        val dateValidator = DateRangeValidator(
            lowerBound = selectionBounds.lowerBound,
            upperBound = selectionBounds.upperBound
        )
        // setStart and setEnd limit which months can be shown, the validator disables days outside
        // the same bounds, and setOpenAt opens the picker on the month holding the current upper
        // bound.
        val constraintsBuilderRange = CalendarConstraints.Builder()
            .setStart(selectionBounds.lowerBound)
            .setEnd(selectionBounds.upperBound)
            .setOpenAt(currentSelection.upperBound)
            .setValidator(dateValidator).build()
        builder.setTitleText(R.string.selected_dates)
        builder.setCalendarConstraints(constraintsBuilderRange)
        builder.setSelection(
            Pair.create(
                currentSelection.lowerBound,
                currentSelection.upperBound
            )
        )
        builder.setTheme(R.style.NectarCalendarDatePickerTheme)
        val picker = builder.build()

        // If either end of the selection is null, no range is built and onPositive is not called.
        val dateRangeToPair: (Pair<Long, Long>) -> Unit = { selectedDatePair ->
            selectedDatePair.first?.let { startUtcDate ->
                selectedDatePair.second?.let { endUtcDate ->
                    val calendarStart = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                        timeInMillis = startUtcDate
                    }
                    val calendarEnd = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                        timeInMillis = endUtcDate
                    }

                    // DatePicker gives you a UTC instance, so the chosen calendar date is rebuilt
                    // in local device time.
                    val nectarChosenEndDateUTC = DateTime(
                        calendarEnd.get(Calendar.YEAR),
                        calendarEnd.get(Calendar.MONTH) + 1,
                        calendarEnd.get(Calendar.DAY_OF_MONTH),
                        0,
                        0
                    )
                    val upperBoundTimestamp =
                        dateTimeUtils.getDateTimeAsEndOfDay(nectarChosenEndDateUTC)
                            .millis
                    // Calendar.MONTH is zero-based while Joda months start at 1, hence the +1 here
                    // and above: March is read as 2 and passed as 3.
                    val nectarChosenStartDateUTC = DateTime(
                        calendarStart.get(Calendar.YEAR),
                        calendarStart.get(Calendar.MONTH) + 1,
                        calendarStart.get(Calendar.DAY_OF_MONTH),
                        0,
                        0
                    )
                    val dateRangeForPicker = DateRange(
                        lowerBound = dateTimeUtils.getDateTimeAsBeginningOfDay(
                            nectarChosenStartDateUTC
                        )
                            .millis,
                        upperBound = upperBoundTimestamp
                    )
                    // Both bounds are logged at error level, formatted by getReadableDate.
                    Timber.e("Lower: ${getReadableDate(dateRangeForPicker.lowerBound)}")
                    Timber.e("Upper: ${getReadableDate(dateRangeForPicker.upperBound)}")
                    onPositive(dateRangeForPicker)
                }
            }
        }
        // The conversion runs only when the user confirms; cancelling leaves onPositive uncalled.
        picker.addOnPositiveButtonClickListener { dateRangeToPair(it) }
        return picker
    }

    private fun getReadableDate(timestamp: Long): String {
        val formatter = SimpleDateFormat("MM/dd/yyyy HH:mm:ss z", Locale.US)
        val date = Date(timestamp)
        return formatter.format(date)
    }
}
