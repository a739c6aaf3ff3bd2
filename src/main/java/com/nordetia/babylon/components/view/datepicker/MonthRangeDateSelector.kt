package com.nordetia.babylon.components.view.datepicker

import android.os.Parcel
import android.os.Parcelable
import androidx.core.util.Pair
import com.google.android.material.datepicker.RangeDateSelector
import java.util.Calendar
import java.util.TimeZone

class MonthRangeDateSelector(private val upperBoundIsToday: Boolean = false) : RangeDateSelector() {

    override fun select(selection: Long) {

        // Create a calendar for the 'zulu' timezone
        val calDateSelected = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calDateSelected.timeInMillis = selection

        val selectedDay = calDateSelected[Calendar.DAY_OF_MONTH]

        // Get start of month
        val startRangeCal = calDateSelected.clone() as Calendar
        // Moves back selectedDay - 1 days to reach day 1, for example the 17th minus 16 days gives
        // the 1st.
        startRangeCal.add(Calendar.DAY_OF_MONTH, -selectedDay + 1)

        // Get current date
        val calToday = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        // End of range: today for the current month when bounded by today
        val endRangeCal: Calendar
        // Year and month are both compared so that the same month in another year does not bound
        // the range by today.
        if (calDateSelected[Calendar.YEAR] == calToday[Calendar.YEAR] &&
            calDateSelected[Calendar.MONTH] == calToday[Calendar.MONTH] && upperBoundIsToday) {
            endRangeCal = calToday
        } else {
            // Otherwise, use the last day of the selected month
            endRangeCal = calDateSelected.clone() as Calendar
            // Setting the day to the month's actual maximum lands on the last day of the selected
            // month, for example 17 Jan goes to 31 Jan.
            endRangeCal.set(Calendar.DAY_OF_MONTH, endRangeCal.getActualMaximum(Calendar.DAY_OF_MONTH))
        }

        // The start is selected before the end, so the two calls produce a start-to-end range.
        super.select(startRangeCal.timeInMillis)
        super.select(endRangeCal.timeInMillis)

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // The flag is written after the superclass data, so a reader must read it in the same
        // order.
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
