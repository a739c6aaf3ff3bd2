/*
 * Describes a collaborator parsed from JSON, ignoring unknown keys, and parcels its three non-null
 * fields as strings. The invite status is stored by its constant name.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class InstagramCollaboratorDataDTO(
    @JsonProperty("id")
    var id: String,
    @JsonProperty("invite_status")
    var inviteStatus: InstagramCollaboratorInviteStatus,
    @JsonProperty("username")
    var username: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Stores the enum's name rather than its JSON value, so valueOf in the Creator can rebuild
        // it.
        dest.writeString(inviteStatus.name)
        dest.writeString(username)
    }

    class Creator : Parcelable.Creator<InstagramCollaboratorDataDTO> {
        override fun createFromParcel(parcel: Parcel): InstagramCollaboratorDataDTO = with(parcel) {
            InstagramCollaboratorDataDTO(
                readString()!!,
                InstagramCollaboratorInviteStatus.valueOf(readString()!!),
                readString()!!
            )
        }

        override fun newArray(size: Int): Array<InstagramCollaboratorDataDTO?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstagramCollaboratorDataDTO> = Creator()
    }

}
