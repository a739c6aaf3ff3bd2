/*
 * Holds a contact address's type and text, bound from JSON by Jackson and passed between Android
 * components as a Parcelable. Both fields may be null.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An address of a shared contact, as the contact payload lists it beside its phones and emails.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ContactAddress(
    @JsonProperty("type") var type: String?,
    @JsonProperty("address") var address: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactAddress> = Creator()
    }

    class Creator : Parcelable.Creator<ContactAddress> {
        /**
         * Reads type, then address, the same order writeToParcel writes them. Changing one order
         * without the other would swap the two fields.
         */
        override fun createFromParcel(parcel: Parcel) = ContactAddress(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<ContactAddress?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(address)
    }
}
