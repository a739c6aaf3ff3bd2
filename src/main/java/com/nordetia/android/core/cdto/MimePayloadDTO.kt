/*
 * Holds one media payload's links, title, size, description and MIME type. Jackson reads it from
 * snake_case JSON keys and drops unknown keys. It also travels between Android components as a
 * Parcelable. writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MimePayloadDTO(
    @JsonProperty("url")
    var url: String?,
    @JsonProperty("thumbnail_url")
    var thumbnailUrl: String?,
    @JsonProperty("title")
    var title: String?,
    @JsonProperty("size")
    var size: PayloadSize?,
    @JsonProperty("description")
    var description: String?,
    @JsonProperty("mime_type")
    var mimeType: String,
    @JsonProperty("type")
    var type: String = "mime_payload"
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(thumbnailUrl)
        dest.writeString(title)
        // A presence flag, 0 or 1, comes first. The enum name follows only when size is set, so a
        // null size takes one int and no string. The parcel stores the name, such as THUMB, not
        // the JSON value thumb, because valueOf matches names.
        dest.writeInt(if (size == null) 0 else 1)
        size?.let { dest.writeString(it.name) }
        dest.writeString(description)
        dest.writeString(mimeType)
        dest.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<MimePayloadDTO> {
        override fun createFromParcel(parcel: Parcel) = MimePayloadDTO(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else PayloadSize.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<MimePayloadDTO?> = arrayOfNulls(size)
    }
}
