/*
 * Pairs a YouTube id with a name, read by Jackson from the "id" and "name" JSON keys. It is
 * parcelled as two strings, id then name, which is the order createFromParcel reads them back.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class YouTubeIdNamePair (
        @param:JsonProperty("id")
        var id: String,

        @param:JsonProperty("name")
        var name: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<YouTubeIdNamePair> {
        /**
         * Both properties are non-null, so a parcel from writeToParcel always holds two strings
         * and the !! reads hold.
         */
        override fun createFromParcel(parcel: Parcel): YouTubeIdNamePair {
            return YouTubeIdNamePair(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<YouTubeIdNamePair?> {
            return arrayOfNulls(size)
        }
    }
}
