/*
 * Carries an optional image that Jackson reads from the "image" key, and moves it across Android
 * Parcels. writeToParcel writes a presence flag and then the image's own parcel data, and CREATOR
 * reads them back in the same order.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookMedia(
        @JsonProperty("image")
        val facebookImageData: FacebookImageData? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1 when an image exists and 0 when it is null, so the reader knows whether image
        // data follows.
        dest.writeInt(facebookImageData?.let {
            1
        } ?: let {
            0
        })
        facebookImageData?.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookMedia> = object : Parcelable.Creator<FacebookMedia> {
            override fun createFromParcel(parcel: Parcel): FacebookMedia {
                val facebookImageData = if (parcel.readInt() == 0) {
                    null
                } else {
                    FacebookImageData.CREATOR.createFromParcel(parcel)
                }
                return FacebookMedia(facebookImageData)
            }

            override fun newArray(size: Int): Array<FacebookMedia?> {
                return arrayOfNulls(size)
            }
        }
    }

}
