/*
 * Builds a Material date-range picker dialog from two millisecond ranges and turns the confirmed
 * selection back into a DateRange. The bounds range sets the calendar constraints, both the
 * navigable span and the validator. The current selection sets the initial highlight and the month
 * the calendar opens on. On confirm, each selected millisecond value is read as a UTC calendar
 * day, rebuilt as a Joda DateTime and passed through the DateTimeUtils beginning-of-day and
 * end-of-day conversions before onPositive is called. Nothing runs until the caller shows the
 * returned dialog and the user confirms.
 */
package com.nordetia.android.common.time

import androidx.core.util.Pair
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.nordetia.android.R
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.babylon.components.view.datepicker.validator.DateRangeValidator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

/**
 * A class to prepare [MaterialDatePicker]s for use.
 *
 * @property dateTimeUtils The [DateTimeUtils] object.
 */
class DatePickerFactory @Inject constructor(
    val dateTimeUtils: DateTimeUtils
) {
    /**
     * Gets a prepared [MaterialDatePicker] which has engagement-specific settings
     * and callbacks applied to it.
     *
     * @param currentSelection The current selection range.
     * @param selectionBounds The range of dates which can be selectable.
     * @param onPositive A callback to execute when the user selects a range.
     */
    fun getEngagementDatePicker(
        currentSelection: DateRange,
        selectionBounds: DateRange,
        onPositive: (DateRange) -> Unit
    ): MaterialDatePicker<Pair<Long, Long>> {
        val materialDatePickerBuilder = MaterialDatePicker.Builder.dateRangePicker()

        // The validator gets the same bounds as setStart and setEnd below, so the validator's
        // checks and the navigable months come from one range.
        val rangeValidator = DateRangeValidator(
            lowerBound = selectionBounds.lowerBound,
            upperBound = selectionBounds.upperBound
        )

        // setStart and setEnd limit which months can be browsed. setOpenAt uses the selection's
        // upper end, so the calendar opens on the month holding the end of the current range.
        val calendarConstraints = CalendarConstraints.Builder()
            .setStart(selectionBounds.lowerBound)
            .setEnd(selectionBounds.upperBound)
            .setOpenAt(currentSelection.upperBound)
            .setValidator(rangeValidator)
            .build()

        materialDatePickerBuilder.setTitleText(R.string.selected_dates)
        materialDatePickerBuilder.setCalendarConstraints(calendarConstraints)
        // The range picker's selection type is an androidx Pair of epoch millis, so both DateRange
        // ends are passed as-is.
        materialDatePickerBuilder.setSelection(
            Pair.create(currentSelection.lowerBound, currentSelection.upperBound)
        )
        materialDatePickerBuilder.setTheme(R.style.NectarCalendarDatePickerTheme)

        val dialog = materialDatePickerBuilder.build()

        dialog.addOnPositiveButtonClickListener(object: MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {
            override fun onPositiveButtonClick(selection: Pair<Long, Long>) {
                // Either end of the Pair can be null. If either is missing, the listener returns
                // without calling onPositive.
                selection.let { dates ->
                    val startSelectionMillis = dates.first ?: return
                    val endSelectionMillis = dates.second ?: return

                    val lowerBoundLocalDateCal = Calendar.getInstance(TimeZone.getTimeZone("UTC")) // This assumes the MaterialDatePicker always gives you UTC regardless of user's timezone
                    lowerBoundLocalDateCal.timeInMillis = startSelectionMillis

                    val upperBoundLocalDateCal = Calendar.getInstance(TimeZone.getTimeZone("UTC")) // This assumes the MaterialDatePicker always gives you UTC regardless of user's timezone
                    upperBoundLocalDateCal.timeInMillis = endSelectionMillis

                    // Reading the fields in UTC keeps the day the picker returned; reading them in
                    // a zone behind UTC would turn a UTC-midnight value into the previous day.
                    // Joda's field constructor then builds midnight of that day in the default
                    // zone.
                    val upperBoundEndsAt = dateTimeUtils.getDateTimeAsEndOfDay(
                        DateTime(
                            upperBoundLocalDateCal.get(Calendar.YEAR),
                            upperBoundLocalDateCal.get(Calendar.MONTH) + 1, // adding one accounts for Calendar's 0-11 remap
                            upperBoundLocalDateCal.get(Calendar.DAY_OF_MONTH),
                            0,
                            0
                        )
                    ).millis

                    val lowerBoundStartsAt = dateTimeUtils.getDateTimeAsBeginningOfDay(
                        DateTime(
                            lowerBoundLocalDateCal.get(Calendar.YEAR),
                            lowerBoundLocalDateCal.get(Calendar.MONTH) + 1, // adding one accounts for Calendar's 0-11 remap
                            lowerBoundLocalDateCal.get(Calendar.DAY_OF_MONTH),
                            0,
                            0
                        )
                    ).millis

                    // Both bounds are epoch millis taken from DateTimes in the default zone, not
                    // UTC day boundaries.
                    val utcPair = com.nordetia.android.common.time.DateRange(
                        lowerBound = lowerBoundStartsAt,
                        upperBound = upperBoundEndsAt
                    )

                    // Each bound is logged through getReadableDate, which shows the zone, so the
                    // local-day conversion can be checked in logs.
                    Timber.e("Lower: ${utcPair.lowerBound.getReadableDate()}")
                    Timber.e("Upper: ${utcPair.upperBound.getReadableDate()}")

                    onPositive(utcPair)
                }
            }
        })
        // The dialog is returned unshown with the listener already attached; the caller must show
        // it.
        return dialog
    }

    /**
     * SimpleDateFormat uses the default time zone, and Locale.US keeps the digits fixed; this is
     * used only for the log lines above.
     */
    private fun Long.getReadableDate(): String {
        return SimpleDateFormat("MM/dd/yyyy HH:mm:ss z", Locale.US).format(Date(this))
    }
}
