/*
 * Pairs an id with a name, both mapped from JSON by Jackson, and parcels them as two strings in
 * id-then-name order.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookTargetingIdNamePair(@JsonProperty("id") var id:String,
                                  @JsonProperty("name") var name:String): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacebookTargetingIdNamePair> = object: Parcelable.Creator<FacebookTargetingIdNamePair> {
            override fun createFromParcel(source: Parcel): FacebookTargetingIdNamePair {
                // The first string read becomes the id and the second the name, matching the write
                // order. Swapping either side would quietly exchange the values rather than fail,
                // and a null string throws NullPointerException.
                return FacebookTargetingIdNamePair(source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<FacebookTargetingIdNamePair?> {
                return arrayOfNulls(size)
            }
        }
    }
}
