/*
 * Describes a user as a Jackson-mapped JSON object, ignoring unknown properties, that can also be
 * passed between Android components as a Parcelable. writeToParcel and CREATOR write and read the
 * fields in the same fixed order.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SproutUserCDTO(
        @JsonProperty("id") var id: Int,
        @JsonProperty("first_name") var firstName: String?,
        @JsonProperty("last_name") var lastName: String?,
        @JsonProperty("initials") var initials: String?,
        @JsonProperty("image") var image: String?,
        @JsonProperty("email") var email: String?,
        @JsonProperty("online") var online: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(initials)
        dest.writeString(image)
        dest.writeString(email)
        // online is stored as an Int, 1 for true and 0 for false, and createFromParcel treats any
        // non-zero Int as true.
        dest.writeInt(if (online) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SproutUserCDTO> {
            // Reads follow writeToParcel's order: id first, then the five strings in declared
            // order, then the online flag. Reordering either side shifts every later field.
            override fun createFromParcel(parcel: Parcel): SproutUserCDTO = SproutUserCDTO(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0)

            override fun newArray(size: Int): Array<SproutUserCDTO?> = arrayOfNulls(size)
        }
    }
}
