/*
 * Holds a URL and a width/height-style Int pair, and lets Android pass it through a Parcel.
 */
package com.nordetia.android.publishing.calendar.content.message.repository.domain

import android.os.Parcel
import android.os.Parcelable

data class Thumbnail(
    val url: String,
    val dimensions: Pair<Int, Int>
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them; the !! throws if the
     * stored string is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as Pair<Int, Int>
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeSerializable(dimensions)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the static CREATOR field it looks up to rebuild
     * the object.
     */
    companion object CREATOR : Parcelable.Creator<Thumbnail> {
        override fun createFromParcel(parcel: Parcel): Thumbnail {
            return Thumbnail(parcel)
        }

        override fun newArray(size: Int): Array<Thumbnail?> {
            return arrayOfNulls(size)
        }
    }

}
