/*
 * Holds a range as two Long timestamps, the millisecond bounds DatePickerFactory produces, and
 * implements Parcelable by hand.
 */
package com.nordetia.android.legacy.common.time

import android.os.Parcel
import android.os.Parcelable

data class DateRange(
    val lowerBound: Long,
    val upperBound: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(lowerBound)
        dest.writeLong(upperBound)
    }

    companion object CREATOR : Parcelable.Creator<DateRange> {
        /**
         * Reads fields in the order writeToParcel writes them, lower then upper; changing one
         * order alone swaps the bounds.
         */
        override fun createFromParcel(source: Parcel): DateRange {
            return DateRange(
                lowerBound = source.readLong(),
                upperBound = source.readLong()
            )
        }

        override fun newArray(size: Int): Array<DateRange?> {
            return arrayOfNulls(size)
        }
    }
}
