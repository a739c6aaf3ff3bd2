/*
 * Wraps one optional URL read from JSON, ignoring unknown keys, and parcels it by writing and
 * reading that single string.
 */
package com.nordetia.android.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookTargetData
constructor(
    @JsonProperty("url") val url: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString also stores null, so readString in Creator gives null back and the layout
        // needs no separate presence flag.
        parcel.writeString(url)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<FacebookTargetData> {
        override fun createFromParcel(parcel: Parcel) = FacebookTargetData(parcel.readString())

        override fun newArray(size: Int): Array<FacebookTargetData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookTargetData> = Creator()
    }
}
