/*
 * Holds a rating made of a value, a scale, a recommendation type and a title. Jackson fills it
 * from JSON by the annotated keys and skips unknown keys. It can also be sent through an Android
 * Parcel, where writeToParcel and Creator.createFromParcel must handle the four fields in the same
 * order.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class RatingDTO(
        @JsonProperty("value") var value: Int?,
        @JsonProperty("scale") var scale: Int?,
        @JsonProperty("recommendation_type") var recommendationType: RecommendationType?,
        @JsonProperty("title") var title: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a 0/1 marker telling whether a value follows.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (value == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(value!!)
        }
        if (scale == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(scale!!)
        }
        if (recommendationType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The enum is stored by its constant name; the reader rebuilds it with valueOf, which
            // throws IllegalArgumentException if the string is not the name of a constant.
            dest.writeString(recommendationType!!.name)
        }
        // title needs no marker, because writeString accepts null and readString gives it back as
        // null.
        dest.writeString(title)
    }

    class Creator : Parcelable.Creator<RatingDTO> {
        override fun createFromParcel(parcel: Parcel): RatingDTO {
            // The reads run left to right in the same order the values were written, with each
            // marker read just before the value it guards.
            return RatingDTO(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else RecommendationType.valueOf(parcel.readString()!!),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RatingDTO?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingDTO> = Creator()
    }
}
