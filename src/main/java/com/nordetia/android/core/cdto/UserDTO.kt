/*
 * Holds a user's id, name parts, image, email and online state as Jackson maps them from JSON, and
 * lets Android pass them in a Parcel. writeToParcel and the Parcel constructor walk the fields in
 * the same order: id, five strings, then online as a presence flag and value. Reordering either
 * side would shift every later read.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserDTO(
	@JsonProperty(value = "id")
	var id: Int,
	@JsonProperty(value = "first_name")
	var firstName: String?,
	@JsonProperty(value = "last_name")
	var lastName: String?,
	@JsonProperty(value = "initials")
	var initials: String?,
	@JsonProperty(value = "image")
	var image: String?,
	@JsonProperty(value = "email")
	var email: String?,
	@JsonProperty(value = "online")
	var online: Boolean?): Parcelable {
	/**
	 * Strings come back in write order and may be null; online reads a flag, then 0 for false and
	 * anything else for true, so ints 1, 0 give false and a lone 0 gives null.
	 */
	constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(initials)
        parcel.writeString(image)
        parcel.writeString(email)
        // A leading flag marks whether the value is present
        online?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDTO> = object : Parcelable.Creator<UserDTO> {
            override fun createFromParcel(parcel: Parcel): UserDTO {
                return UserDTO(parcel)
            }

            override fun newArray(size: Int): Array<UserDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
