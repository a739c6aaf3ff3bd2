package com.nordetia.android.common.time

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Holds a date range consisting of a lower bounds
 * and upper bounds date.
 *
 * @property lowerBound The lowest date/time.
 * @property upperBound The highest date/time.
 */
@Parcelize
data class DateRange(val lowerBound: Long, val upperBound: Long): Parcelable
