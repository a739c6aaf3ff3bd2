/*
 * Parcelable publishing profile read from JSON, unknown fields ignored; parceled as two non-null
 * ints, customerProfileId and networkId, then the nullable profileId and profileType strings.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A profile a publishing post goes out on: its customer profile, network and the network's own id
 * and type for it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Profile(
    @JsonProperty("customer_profile_id")
    var customerProfileId: Int,
    @JsonProperty("network_id")
    var networkId: Int,
    @JsonProperty("profile_id")
    var profileId: String?,
    @JsonProperty("profile_type")
    var profileType: String?
) : Parcelable {
    /**
     * Reads the parcel in the order writeToParcel writes it; swapping either pair would put one id
     * into the other field without error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The two ints are required, so they need no null handling; the strings may be null
            // and come back null.
            writeInt(customerProfileId)
            writeInt(networkId)
            writeString(profileId)
            writeString(profileType)
        }
    }

    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(parcel)
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }
}
