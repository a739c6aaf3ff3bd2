/*
 * Holds an image source with optional width and height parsed from JSON, and parcels it. A
 * nullable Int cannot go to a Parcel as is, so each dimension is written as a presence flag
 * followed by the value only when it is present.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookImageData(
    @JsonProperty("src") val src: String? = null,
    @JsonProperty("width") val width: Int? = null,
    @JsonProperty("height") val height: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(src)
        // For example, width 640 writes 1 then 640, while a null height writes a single 0.
        // createFromParcel reads the flag first and reads the value only when the flag is nonzero.
        if (width == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(width)
        }
        if (height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(height)
        }
    }

    companion object CREATOR : Parcelable.Creator<FacebookImageData> {
        override fun createFromParcel(parcel: Parcel): FacebookImageData {
            val src: String? = parcel.readString()
            val width: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val height: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            return FacebookImageData(src, width, height)
        }

        override fun newArray(size: Int): Array<FacebookImageData?> {
            return arrayOfNulls(size)
        }
    }
}
