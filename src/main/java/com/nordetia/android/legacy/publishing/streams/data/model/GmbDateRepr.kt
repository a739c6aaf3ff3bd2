/*
 * Holds a date as three separate integers, read from JSON keys "day", "month" and "year". It
 * parcels them in the same fixed order, and GmbEventOptions nests it as its start and end dates.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GmbDateRepr(
    @JsonProperty("day")
    var day: Int,

    @JsonProperty("month")
    var month: Int,

    @JsonProperty("year")
    var year: Int,
) : Parcelable {

    class Creator : Parcelable.Creator<GmbDateRepr> {
        /**
         * Reads day, month and year in the order writeToParcel writes them. The values are not
         * range-checked, so whatever integers were written come back unchanged.
         */
        override fun createFromParcel(source: Parcel): GmbDateRepr {
            return GmbDateRepr(
                day = source.readInt(),
                month = source.readInt(),
                year = source.readInt()
            )
        }

        override fun newArray(size: Int): Array<GmbDateRepr?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GmbDateRepr> = Creator()
    }

    override fun describeContents(): Int = 0

    /**
     * Writes exactly three ints and no presence flag. GmbEventOptions writes its own flag before
     * calling this method.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(day)
        dest.writeInt(month)
        dest.writeInt(year)
    }
}
