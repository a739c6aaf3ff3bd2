/*
 * A Jackson-mapped media item, made up of four optional strings and a required type, that can be
 * sent through an Android Parcel. writeToParcel writes all five strings in constructor order, and
 * Creator reads them back in that order.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MediaCDTO(
        @JsonProperty("url") val url: String?,
        @JsonProperty("thumbnail_url") val thumbnailUrl: String?,
        @JsonProperty("title") val title: String?,
        @JsonProperty("description") val description: String?,
        @JsonProperty("type") val type: String) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(thumbnailUrl)
        out.writeString(title)
        out.writeString(description)
        // type is non-nullable, so the last string written is never null.
        out.writeString(type)
    }

    class Creator : Parcelable.Creator<MediaCDTO> {
        /**
         * Strings are read positionally, so reordering the writes without matching changes here
         * would shift every field; the !! on the fifth read throws if that string is null.
         */
        override fun createFromParcel(parcel: Parcel) = MediaCDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<MediaCDTO>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MediaCDTO> = Creator()
    }
}
