/*
 * Parcelable place read from JSON, unknown fields ignored; the id is required and the address
 * optional, parceled id first.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A place tagged on a post: the network's id for it and its address.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Location(
    @JsonProperty("id")
    var id: String,
    @JsonProperty("address")
    var address: String?
) : Parcelable {
    /**
     * The !! means a parcel whose first string is null throws NullPointerException; writeToParcel
     * never writes one, since id is non-null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(address)
        }
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        /**
         * Delegates to the parcel constructor, which reads in write order.
         */
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
