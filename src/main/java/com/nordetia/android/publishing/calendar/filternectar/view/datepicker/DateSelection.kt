/*
 * A picked day with one-based month, plus an end timestamp.
 */
package com.nordetia.android.publishing.calendar.filternectar.view.datepicker

import org.joda.time.DateTime

data class DateSelection(val year: Int, val month: Int, val day: Int, val endDate: Long) {
    /**
     * Midnight of that day in the default time zone; out-of-range fields make Joda-Time throw.
     */
    val dateInMillies: Long = DateTime(year, month, day, 0, 0).millis
}
