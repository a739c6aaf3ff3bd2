/*
 * Describes a tagged user as an x/y position, a username and an optional media id, mapped from
 * JSON. It is written to a Parcel without presence flags: the floats are non-null, and writeString
 * encodes a null mediaId itself.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class InstagramUserTag(
    @JsonProperty("x")
    var x: Float,

    @JsonProperty("y")
    var y: Float,

    @JsonProperty("username")
    var username: String,

    @JsonProperty("media_id")
    var mediaId: String?

) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Two floats, then two strings; createFromParcel reads them back in this same order.
        parcel.writeFloat(x)
        parcel.writeFloat(y)
        parcel.writeString(username)
        parcel.writeString(mediaId)
    }

    companion object CREATOR : Parcelable.Creator<InstagramUserTag> {
        override fun createFromParcel(parcel: Parcel): InstagramUserTag {
            return InstagramUserTag(
                x = parcel.readFloat(),
                y = parcel.readFloat(),
                username = parcel.readString()!!,
                mediaId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InstagramUserTag?> {
            return arrayOfNulls(size)
        }
    }
}
