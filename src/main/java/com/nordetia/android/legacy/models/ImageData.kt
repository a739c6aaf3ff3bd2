/*
 * Describes one image read from JSON and passes it between Android components as a Parcel.
 * writeToParcel and createFromParcel must stay in step: seven strings in declaration order, then
 * for each nullable number a 0/1 presence flag followed by the value only when the flag is 1.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ImageData(
    @JsonProperty("key") val key: String? = null,
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("description") val description: String? = null,
    @JsonProperty("thumbnail_url") val thumbnailUrl: String? = null,
    @JsonProperty("url") val url: String? = null,
    @JsonProperty("expiring_url") val expiringUrl: String? = null,
    @JsonProperty("extension") val extension: String? = null,
    @JsonProperty("size") val size: Long? = null,
    @JsonProperty("image_width") val width: Int? = null,
    @JsonProperty("image_height") val height: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(url)
        parcel.writeString(expiringUrl)
        parcel.writeString(extension)
        // Example: a size of 2048 writes 1 then 2048L, while a null size writes only 0, so the
        // reader must not read a long after it.
        if (size == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeLong(size) }
        if (width == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeInt(width) }
        if (height == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeInt(height) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Matches "gif" anywhere in the url, not only as a suffix; a null url returns false even when
     * extension is "gif".
     */
    fun isGif(): Boolean =
        url != null && (url.contains("gif") || "gif" == extension)

    fun isWebsite(): Boolean =
        "mime_payload" == extension

    companion object CREATOR : Parcelable.Creator<ImageData> {

        /**
         * Reads in exactly the order writeToParcel wrote; a nonzero flag leads to reading the
         * value, otherwise that field stays null.
         */
        override fun createFromParcel(parcel: Parcel): ImageData = ImageData(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.run { parcel.readLong() },
            parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() }
        )

        override fun newArray(size: Int): Array<ImageData?> = arrayOfNulls(size)
    }
}
