/*
 * Holds an optional image that Jackson reads from the "image" JSON key and that is passed between
 * Android components as a Parcelable. writeToParcel and Creator share one layout: a presence flag
 * of 1 or 0, followed by the image's own parcel data only when the flag is 1.
 */
package com.nordetia.android.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookMedia
    constructor(
        @JsonProperty("image") val facebookImageData: FacebookImageData? = null
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag lets the reader tell a null image apart from a present one.
        if (facebookImageData != null) {
            parcel.writeInt(1)
            facebookImageData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<FacebookMedia> {
        /**
         * Any value other than 0 means image data follows, which FacebookImageData's own creator
         * unflattens.
         */
        override fun createFromParcel(parcel: Parcel) = FacebookMedia(when (parcel.readInt()) {
            0 -> null
            else -> FacebookImageData.CREATOR.createFromParcel(parcel) as FacebookImageData
        })

        override fun newArray(size: Int): Array<FacebookMedia?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookMedia> = Creator()
    }
}
