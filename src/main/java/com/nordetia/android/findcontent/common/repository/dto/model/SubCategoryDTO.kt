/*
 * Carries one subcategory with its parent category's name, and writes it to and reads it from an
 * Android Parcel.
 */
package com.nordetia.android.findcontent.common.repository.dto.model

import android.os.Parcel
import android.os.Parcelable

data class SubCategoryDTO(
        val parentCategoryName: String,
        val displayName: String,
        val realName: String
) : Parcelable {

    /**
     * Reads the three strings in the order writeToParcel writes them, and throws if any of them is
     * null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(parentCategoryName)
            writeString(displayName)
            writeString(realName)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SubCategoryDTO> {
        override fun createFromParcel(parcel: Parcel): SubCategoryDTO {
            return SubCategoryDTO(parcel)
        }

        /**
         * Returns a nullable array of the requested size, as the Parcelable creator contract
         * requires.
         */
        override fun newArray(size: Int): Array<SubCategoryDTO?> {
            return arrayOfNulls(size)
        }
    }
}
