/*
 * Holds a phone number with its type, read from JSON by Jackson with unknown keys ignored, and
 * passed between Android components as a Parcelable. writeToParcel and the Creator must write and
 * read the same two strings in the same order.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ContactPhone(
    @JsonProperty("type") var type: String,
    @JsonProperty("phone_number") var phoneNumber: String
) : Parcelable {

    companion object {
        
        @JvmField
        val CREATOR : Parcelable.Creator<ContactPhone> = Creator()
        
    }

    class Creator : Parcelable.Creator<ContactPhone> {

        /**
         * Reads type then phoneNumber, matching writeToParcel; the !! makes a null string read
         * from the parcel fail with NullPointerException instead of building an instance with a
         * null field.
         */
        override fun createFromParcel(parcel: Parcel): ContactPhone {
            return ContactPhone(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContactPhone?> {
            return arrayOfNulls(size)
        }
        
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(phoneNumber)
    }

}
