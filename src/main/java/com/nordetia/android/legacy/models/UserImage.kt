/*
 * Holds one optional image URL, read from JSON with unknown keys ignored, and passed as a
 * Parcelable that writes only the URL string.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserImage(
        var url: String? = null,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    class Creator : Parcelable.Creator<UserImage> {
        /**
         * A null URL written to the parcel reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): UserImage? = UserImage(parcel.readString())
        override fun newArray(size: Int): Array<UserImage?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserImage> = Creator()
    }
}
