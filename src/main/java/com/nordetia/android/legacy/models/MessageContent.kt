/*
 * Holds a shared item's text and links, which Jackson reads from JSON while skipping unknown keys,
 * and passes them between Android components as a Parcelable. writeToParcel writes the five
 * strings in constructor order, and CREATOR reads them back by position in that same order, so any
 * reordering or new field must change both together.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MessageContent(
    @JsonProperty("description")
    val description: String? = "",

    @JsonProperty("share_media_category")
    val shareMediaCategory: String? = "",

    @JsonProperty("submitted_url")
    val submittedUrl: String? = "",

    @JsonProperty("thumbnail_url")
    val thumbnailUrl: String? = "",

    @JsonProperty("title")
    val title: String? = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(shareMediaCategory)
        dest.writeString(submittedUrl)
        dest.writeString(thumbnailUrl)
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<MessageContent> {
        /**
         * Each readString result fills the next constructor parameter, so a field written as null
         * comes back as null and not as the empty default.
         */
        override fun createFromParcel(parcel: Parcel): MessageContent {
            return MessageContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MessageContent?> {
            return arrayOfNulls(size)
        }
    }
}
