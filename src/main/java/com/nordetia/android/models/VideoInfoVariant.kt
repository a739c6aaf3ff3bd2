/*
 * Holds one rendition of a video (url, bitrate and content type) parsed from JSON and carries it
 * through a Parcel. Fields are written as the url string, then a presence int with an optional
 * long bitrate, then the content type string, and createFromParcel reads them back in exactly that
 * order.
 */
package com.nordetia.android.models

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

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.url)
        if (this.bitrate != null) {
            parcel.writeInt(1)
            parcel.writeLong(this.bitrate)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.contentType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoInfoVariant> = object : Parcelable.Creator<VideoInfoVariant> {
            override fun createFromParcel(source: Parcel): VideoInfoVariant {
                // Arguments are evaluated left to right, so the reads follow the written order and
                // the bitrate's flag int is consumed before its long.
                return VideoInfoVariant(
                    source.readString(),
                    if (source.readInt() != 0) source.readLong() else null,
                    source.readString())
            }

            override fun newArray(size: Int): Array<VideoInfoVariant?> {
                return arrayOfNulls(size)
            }
        }
    }
}
