package com.nordetia.android.legacy.publishing.calendar.filternectar.view.datepicker

/**
 * Model for the calendar date picker.
 * @param minDate - Minimum date in millies
 * @param maxDate - Maximum date in millies
 * @param selectedDate - Currently selected date in millies, if any.
 */
data class CalendarDatePickerData(val minDate: Long, val maxDate: Long, val selectedDate: Long? = null)
