/*
 * Pairs one suggested time, in milliseconds, with its 1-to-5 rating.
 */
package com.nordetia.android.publishing.datetimepicker.repository.domain

data class TimeItem(val time: Long, val rating: Float)
