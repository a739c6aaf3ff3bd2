/*
 * Represents a user's id, name parts, initials, image, email and online status, mapped from JSON
 * and sent between components as a Parcelable. The write and read sides follow one fixed order:
 * the id, then five nullable strings, then the online flag as an int. A change to the fields has
 * to be made in both methods to keep the parcel aligned.
 */
package com.nordetia.android.core.models.common

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SproutUserCDTO(
    @JsonProperty("id")
    var id: Int,

    @JsonProperty("first_name")
    var firstName: String?,

    @JsonProperty("last_name")
    var lastName: String?,

    @JsonProperty("initials")
    var initials: String?,

    @JsonProperty("image")
    var image: String?,

    @JsonProperty("email")
    var email: String?,

    @JsonProperty("online")
    var online: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The five strings between id and online may each be null. A string read in a different order
     * would shift every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(initials)
        dest.writeString(image)
        dest.writeString(email)
        // Parcel has no boolean writer in this code path, so online is encoded as 1 for true and 0
        // for false.
        dest.writeInt(if (online) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SproutUserCDTO?> {
        override fun createFromParcel(parcel: Parcel): SproutUserCDTO {
            return SproutUserCDTO(
                id = parcel.readInt(),
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                initials = parcel.readString(),
                image = parcel.readString(),
                email = parcel.readString(),
                online = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SproutUserCDTO?> {
            return arrayOfNulls(size)
        }
    }
}
