package com.nordetia.android.legacy.views.datepicker

import android.os.Parcel
import android.os.Parcelable

import androidx.core.util.Pair
import com.google.android.material.datepicker.RangeDateSelector

import java.util.Calendar
import java.util.TimeZone

/**
 * Overrides the default [RangeDateSelector] behaviour to select the whole month containing the
 * picked day instead of a free range.
 *
 * e.g.
 *
 * start date: 11/01/20 - end date: 11/30/20
 *
 */
class MonthRangeDateSelector(private val upperBoundIsToday: Boolean = false) : RangeDateSelector() {

    override fun select(selection: Long) {
        val startDate = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            timeInMillis = selection
        }
        // DAY_OF_MONTH is 1-based, so stepping back dayOfMonth - 1 days lands on the 1st: day 14
        // adds -13.
        val dayOfMonth = startDate[Calendar.DAY_OF_MONTH]
        val offsetToFirstDayOfMonth = -dayOfMonth
        // 11/14/20 -> 11/01/20 - first day of month
        val realStartDate = (startDate.clone() as Calendar).apply {
            add(
                Calendar.DAY_OF_MONTH,
                offsetToFirstDayOfMonth + 1
            )
        }
        // 11/01/20 -> 11/30/20 - last day of month
        val realEndDate = (realStartDate.clone() as Calendar).apply {
            // Adding a month to the 1st and stepping back a day gives the month's last day, e.g.
            // 11/01 becomes 12/01, then 11/30.
            add(Calendar.MONTH, 1)
            add(Calendar.DAY_OF_MONTH, -1)
        }

        // When the picked day is in the current month, end the range at now.
        val currentDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val isCurrentMonth = startDate.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH) &&
            startDate.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)
        if (upperBoundIsToday && isCurrentMonth) {
            // The end takes the current instant, time of day included, not a midnight value like
            // the start.
            realEndDate.timeInMillis = currentDate.timeInMillis
        }

        val realEndCalendarDay = realEndDate.timeInMillis

        // Select the start first, then the end, to form the range.
        super.select(realStartDate.timeInMillis)
        super.select(realEndCalendarDay)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Written after the parent's fields, so any reader must read them first and then this
        // value.
        dest.writeValue(upperBoundIsToday)
    }

    companion object {
        /**
         * Reads what writeToParcel writes: the parent's start and end, then the flag. Without it the
         * parent's CREATOR would rebuild a plain range selector.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<MonthRangeDateSelector> {
            override fun createFromParcel(source: Parcel): MonthRangeDateSelector {
                val start = source.readValue(Long::class.java.classLoader) as Long?
                val end = source.readValue(Long::class.java.classLoader) as Long?
                return MonthRangeDateSelector(source.readValue(Boolean::class.java.classLoader) as Boolean).apply {
                    setSelection(Pair(start, end))
                }
            }

            override fun newArray(size: Int): Array<MonthRangeDateSelector?> = arrayOfNulls(size)
        }
    }
}
