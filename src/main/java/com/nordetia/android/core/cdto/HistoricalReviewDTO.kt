/*
 * Represents one past review read from JSON, ignoring unknown keys, and copies it to and from an
 * Android Parcel in a fixed field order.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class HistoricalReviewDTO(
    @JsonProperty("reviewed_time")
    var reviewedTime: Int,
    @JsonProperty("text")
    var text: String?,
    @JsonProperty("rating")
    var rating: Int,
    @JsonProperty("scale")
    var scale: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes three ints and one nullable string in declaration order, which is the same order
        // the Creator reads them back.
        dest.writeInt(reviewedTime)
        dest.writeString(text)
        dest.writeInt(rating)
        dest.writeInt(scale)
    }

    class Creator : Parcelable.Creator<HistoricalReviewDTO> {
        override fun createFromParcel(parcel: Parcel): HistoricalReviewDTO = with(parcel) {
            // The positional arguments map to reviewedTime, text, rating and scale. A changed
            // write order would silently give the int fields each other's values.
            HistoricalReviewDTO(
                readInt(),
                readString(),
                readInt(),
                readInt()
            )
        }

        override fun newArray(size: Int): Array<HistoricalReviewDTO?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoricalReviewDTO> = Creator()
    }

}
