/*
 * Holds one targeting entry as an id and a display name, taken from JSON or a Parcel.
 * writeToParcel writes the id and then the name, and createFromParcel reads them back in that
 * order.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LinkedInTargetingIdNamePair(
    @JsonProperty("id") var id: String,
    @JsonProperty("name") var name: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<LinkedInTargetingIdNamePair> {
        /**
         * The non-null assertions throw if a null string is read, for example when the parcel
         * position is wrong.
         */
        override fun createFromParcel(parcel: Parcel) = LinkedInTargetingIdNamePair(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<LinkedInTargetingIdNamePair>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }
}
