/*
 * Holds a picked day and an end timestamp, and derives the day's midnight in millis.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.view.datepicker

import org.joda.time.DateTime

data class DateSelection(val year: Int, val month: Int, val day: Int, val endDate: Long) {
    /**
     * Joda months run 1 to 12; midnight is taken in the default time zone.
     */
    val dateInMillies = DateTime(year, month, day, 0, 0).millis
}
