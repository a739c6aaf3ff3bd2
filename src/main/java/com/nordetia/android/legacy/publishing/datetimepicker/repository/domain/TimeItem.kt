package com.nordetia.android.legacy.publishing.datetimepicker.repository.domain

/**
 * Representation of a timestamp from the Optimal Times algorithm.
 * @param time: Timestamp in milliseconds
 * @param rating: 5 stars being the highest rated.
 */
data class TimeItem(val time: Long, val rating: Float)
