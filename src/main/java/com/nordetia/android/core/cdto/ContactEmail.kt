/*
 * Pairs an email address with its type, read from the JSON keys "type" and "email" and parcelled
 * as those two strings in that order. ContactPayloadDTO writes each list entry with writeToParcel
 * and reads it back with CREATOR, so both must agree.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ContactEmail(
    @param:JsonProperty("type") var type: String,
    @param:JsonProperty("email") var email: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(email)
    }

    class Creator : Parcelable.Creator<ContactEmail> {
        /**
         * Both strings must be present; a null from the parcel throws through !!.
         */
        override fun createFromParcel(parcel: Parcel): ContactEmail {
            return ContactEmail(
                type = parcel.readString()!!,
                email = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContactEmail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactEmail> = Creator()
    }
}
