/*
 * Pairs a Facebook page id with its name, bound to the JSON keys "id" and "name" with unknown keys
 * ignored, and parcels them as two strings, id first, then name.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookPageIdNamePair(
    @JsonProperty("id") var id: String,
    @JsonProperty("name") var name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookPageIdNamePair> =
            object : Parcelable.Creator<FacebookPageIdNamePair> {
                // Reads in write order. A null string from the parcel makes the `!!` throw a
                // NullPointerException, so both values must have been non-null when written.
                override fun createFromParcel(parcel: Parcel): FacebookPageIdNamePair {
                    return FacebookPageIdNamePair(
                        id = parcel.readString()!!,
                        name = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<FacebookPageIdNamePair?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
