/*
 * Describes an image by its source URL and optional pixel dimensions. It is read from JSON by
 * Jackson and sent between Android components as a Parcelable.
 */
package com.nordetia.android.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookImageData(
    @param:JsonProperty("src") val src: String? = null,
    @param:JsonProperty("width") val width: Int? = null,
    @param:JsonProperty("height") val height: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(src)

        // Parcel has no nullable int, so each dimension is written as a presence flag followed by
        // the value, which is written only when present. A width of 640 and a null height become
        // 1, 640, 0.
        if(width != null) {
            dest.writeInt(1)
            dest.writeInt(width)
        } else {
            dest.writeInt(0)
        }

        if(height != null) {
            dest.writeInt(1)
            dest.writeInt(height)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookImageData?> = object : Parcelable.Creator<FacebookImageData?> {
            override fun createFromParcel(source: Parcel): FacebookImageData {
                // Each flag is read before its value, and left-to-right argument evaluation keeps
                // that order matching writeToParcel.
                return FacebookImageData(
                    source.readString(),
                    if (source.readInt() != 0) source.readInt() else null,
                    if (source.readInt() != 0) source.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<FacebookImageData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
