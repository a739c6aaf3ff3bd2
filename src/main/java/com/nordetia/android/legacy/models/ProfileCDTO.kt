/*
 * A Jackson-mapped social profile that can be sent through an Android Parcel. It holds a required
 * guid, optional text fields and an optional nested AdditionalData. writeToParcel writes the
 * strings in order, with a presence flag and nested data between permalink and type. Creator reads
 * the same sequence back.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProfileCDTO(
        @JsonProperty("guid") var guid: String,
        @JsonProperty("name") var name: String?,
        @JsonProperty("screen_name") var screenName: String?,
        @JsonProperty("profile_picture") var profilePicture: String?,
        @JsonProperty("permalink") var permalink: String?,
        @JsonProperty("additional_data") val additionalData: AdditionalData?,
        @JsonProperty("type") var type: String?,
        @JsonProperty("network") var network: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(guid)
        out.writeString(name)
        out.writeString(screenName)
        out.writeString(profilePicture)
        out.writeString(permalink)
        // The int flag, 1 then the nested data or a lone 0, sits between permalink and type, so
        // the reader must check it at exactly this position before reading type.
        additionalData?.run { out.writeInt(1); writeToParcel(out, flags) } ?: out.writeInt(0)
        out.writeString(type)
        out.writeString(network)
    }

    class Creator : Parcelable.Creator<ProfileCDTO> {
        /**
         * guid is read with !! because it is non-nullable, and a null first string throws here;
         * the flag read decides whether AdditionalData.CREATOR consumes the following data.
         */
        override fun createFromParcel(parcel: Parcel) = ProfileCDTO(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else AdditionalData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<ProfileCDTO>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProfileCDTO> = Creator()
    }
}
