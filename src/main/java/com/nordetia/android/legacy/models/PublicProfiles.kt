/*
 * Jackson-mapped Parcelable wrapper around one nullable www string. The parcel holds only that
 * string, written by writeToParcel and read back by CREATOR.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PublicProfiles(var www: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PublicProfiles> {
            override fun createFromParcel(source: Parcel) = PublicProfiles(source.readString())

            override fun newArray(size: Int): Array<PublicProfiles?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(www)
    }
}
