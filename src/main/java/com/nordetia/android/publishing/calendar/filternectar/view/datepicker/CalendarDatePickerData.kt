/*
 * Date picker bounds and optional selection, all in epoch milliseconds.
 */
package com.nordetia.android.publishing.calendar.filternectar.view.datepicker

data class CalendarDatePickerData(
        val minDate: Long,
        val maxDate: Long,
        val selectedDate: Long? = null)
