/*
 * Describes one media item by its url, thumbnail url, title, description and type. Jackson reads
 * it from JSON, and it is copied through Android Parcels as five strings in a fixed order.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MediaCDTO(
        @JsonProperty("url")
        val url: String?,

        @JsonProperty("thumbnail_url")
        val thumbnailUrl: String?,

        @JsonProperty("title")
        val title: String?,

        @JsonProperty("description")
        val description: String?,

        @JsonProperty("type")
        val type: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaCDTO> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(thumbnailUrl)
        dest.writeString(title)
        dest.writeString(description)
        // Creator must read in the same order as these five writes, because swapping two fields
        // would silently swap their values instead of failing.
        dest.writeString(type)
    }

    class Creator : Parcelable.Creator<MediaCDTO> {
        override fun createFromParcel(source: Parcel): MediaCDTO {
            return MediaCDTO(source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()!!)
        }

        override fun newArray(size: Int): Array<MediaCDTO?> {
            return arrayOfNulls(size)
        }
    }
}
