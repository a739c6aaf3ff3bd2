/*
 * Holds a link preview (name, caption, description, URL and optional thumbnail and video links)
 * and makes it Parcelable so it can be passed between Android components. The Parcel constructor
 * and writeToParcel must keep the same field order.
 */
package com.nordetia.android.compose.repository.domain

import android.os.Parcel
import android.os.Parcelable

data class LinkMetaData(
    val name: String,
    var caption: String,
    val description: String,
    var url: String,
    val thumbnailLink: String?,
    val videoLink: String?,
    val shouldOverride: Boolean = false
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. The first four use !! because they
     * come from non-null properties, while the two media links may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(caption)
        parcel.writeString(description)
        parcel.writeString(url)
        parcel.writeString(thumbnailLink)
        parcel.writeString(videoLink)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and any nonzero value reads
        // back as true.
        parcel.writeInt(if (shouldOverride) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LinkMetaData> {
        override fun createFromParcel(parcel: Parcel): LinkMetaData {
            return LinkMetaData(parcel)
        }

        override fun newArray(size: Int): Array<LinkMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
