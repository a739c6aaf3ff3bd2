/*
 * Describes a linked external service by id, optional name and IntegrationService type. Jackson
 * parses it from JSON, and it passes through Android parcels as three strings written and read in
 * the order id, name, type.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Integration(
    @JsonProperty("id") var id: String,
    @JsonProperty("name") var name: String?,
    @JsonProperty("type") var type: IntegrationService
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Integration> = object : Parcelable.Creator<Integration> {

            override fun createFromParcel(parcel: Parcel): Integration {
                val _id: String = parcel.readString()!!
                val _name: String? = parcel.readString()
                // The type travels as the enum constant's name, not its JSON value, so renaming a
                // constant stops older parcels from reading back. An unknown name makes valueOf
                // throw.
                val _type: IntegrationService = IntegrationService.valueOf(parcel.readString()!!)
                return Integration(_id, _name, _type)
            }

            override fun newArray(size: Int): Array<Integration?> = arrayOfNulls<Integration?>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(type.name)
    }
    override fun describeContents(): Int = 0
}
