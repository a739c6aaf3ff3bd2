/*
 * Calendar date validator that accepts timestamps falling between two fixed bounds. It writes both
 * bounds to a Parcel so that picker constraints holding it can be rebuilt.
 */
package com.nordetia.android.legacy.views.datepicker.validator

import android.os.Parcel
import android.os.Parcelable

import com.google.android.material.datepicker.CalendarConstraints

/**
 * A [CalendarConstraints.DateValidator] that checks if a Calendar Day is within a range of dates.
 */
class DateRangeValidator(private val lowerBound: Long, private val upperBound: Long) :
    CalendarConstraints.DateValidator {

    /**
     * Both bounds are inclusive. With bounds 100 and 200, the dates 100 and 200 pass and 201
     * fails. If lowerBound exceeds upperBound, the range is empty and every date fails.
     */
    override fun isValid(date: Long): Boolean = date in lowerBound..upperBound

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(lowerBound)
        dest.writeLong(upperBound)
    }

    class Creator : Parcelable.Creator<DateRangeValidator> {
        override fun createFromParcel(parcel: Parcel): DateRangeValidator {
            // Arguments are evaluated left to right, so the first read fills lowerBound, which
            // matches the write order.
            return DateRangeValidator(parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<DateRangeValidator?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateRangeValidator> = Creator()
    }
}
