/*
 * Wraps one JSON timestamp integer, skipping unknown keys, and parcels it as a single Int.
 * DeliveryOptions writes and reads lists of these inline through writeToParcel and CREATOR.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Delivery(
    @JsonProperty("timestamp")
    var timestamp: Int
) : Parcelable {
    /**
     * Reads back the one Int that writeToParcel wrote; no null flag is needed because timestamp
     * cannot be null.
     */
    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(timestamp)
        }
    }

    companion object CREATOR : Parcelable.Creator<Delivery> {
        override fun createFromParcel(parcel: Parcel): Delivery {
            return Delivery(parcel)
        }

        override fun newArray(size: Int): Array<Delivery?> {
            return arrayOfNulls(size)
        }
    }
}
