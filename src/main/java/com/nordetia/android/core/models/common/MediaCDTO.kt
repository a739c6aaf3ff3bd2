/*
 * Describes one media item with optional url, thumbnail, title and description, and a required
 * type. It is mapped from snake_case JSON and passed between components as a Parcelable. The
 * parcel is laid out as five strings in a fixed order, shared by both sides.
 */
package com.nordetia.android.core.models.common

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
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings must be written in the same order createFromParcel reads them. Null values are
     * accepted here and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(thumbnailUrl)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<MediaCDTO?> {
        override fun createFromParcel(parcel: Parcel): MediaCDTO {
            return MediaCDTO(
                url = parcel.readString(),
                thumbnailUrl = parcel.readString(),
                title = parcel.readString(),
                description = parcel.readString(),
                type = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MediaCDTO?> {
            return arrayOfNulls(size)
        }
    }
}
