/*
 * Holds one video variant (URL, bitrate, content type) that Jackson builds from JSON and Android
 * can send through a Parcel. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order: url, then a flag and the bitrate, then contentType.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class VideoInfoVariant(
    @param:JsonProperty("url")
    val url: String? = null,
    @param:JsonProperty("bitrate")
    val bitrate: Long? = null,
    @param:JsonProperty("content_type")
    val contentType: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoInfoVariant> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        // A nullable Long needs a marker, so an int flag goes first (0 = absent, 1 = present);
        // bitrate 2000 writes 1 and then 2000.
        if (bitrate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(bitrate)
        }
        dest.writeString(contentType)
    }

    class Creator: Parcelable.Creator<VideoInfoVariant> {
        override fun createFromParcel(parcel: Parcel): VideoInfoVariant =
            VideoInfoVariant(parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString())

        override fun newArray(size: Int): Array<VideoInfoVariant?> {
            return arrayOfNulls(size)
        }

    }
}
