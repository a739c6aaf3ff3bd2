/*
 * Holds an hour and minute that Jackson reads from JSON, skipping unknown keys, and that Android
 * can pass through a Parcel as two ints.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GmbTimeRepr(
    @JsonProperty("hour")
    var hour: Int,
    @JsonProperty("minute")
    var minute: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(hour)
        dest.writeInt(minute)
    }

    companion object CREATOR : Parcelable.Creator<GmbTimeRepr> {
        override fun createFromParcel(parcel: Parcel): GmbTimeRepr {
            // Arguments evaluate left to right, so the first int read becomes hour and the second
            // minute, matching writeToParcel.
            return GmbTimeRepr(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<GmbTimeRepr?> {
            return arrayOfNulls(size)

        }
    }
}
