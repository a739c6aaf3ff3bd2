/*
 * Holds one optional url string, filled by Jackson from the "url" key, and parcels it as a single
 * string.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookTargetData(
        @JsonProperty("url")
        val url: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString returns null for it, so a missing url
        // survives the round trip without a separate flag.
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookTargetData> = object : Parcelable.Creator<FacebookTargetData> {
            override fun createFromParcel(parcel: Parcel) = FacebookTargetData(
                    parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<FacebookTargetData?>(size)
        }
    }

}
