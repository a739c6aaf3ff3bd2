package com.nordetia.babylon.components.view.datepicker.validator

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints

/**
 * A class to validate a range of dates on a calendar. Implemented as a Parcelable so we can
 * set the custom validator class in calendar constraints as they have to be parcelable themselves.
 *
 * @param lowerBound Lowest bound for a date range
 * @param upperBound Largest bound for a date range
 */
class DateRangeValidator(private val lowerBound: Long, private val upperBound: Long) : CalendarConstraints.DateValidator {

    override fun isValid(date: Long): Boolean {
        // Both bounds are inclusive, and with lowerBound greater than upperBound no date is valid.
        return lowerBound <= date && upperBound >= date
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The lower bound is written first; createFromParcel reads both in this same order.
        parcel.writeLong(lowerBound)
        parcel.writeLong(upperBound)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DateRangeValidator> = object : Parcelable.Creator<DateRangeValidator> {
            override fun createFromParcel(parcel: Parcel): DateRangeValidator {
                // Kotlin evaluates arguments left to right, so the first long read becomes
                // lowerBound.
                return DateRangeValidator(parcel.readLong(), parcel.readLong())
            }

            override fun newArray(size: Int): Array<DateRangeValidator?> {
                return arrayOfNulls(size)
            }
        }
    }
}
