/*
 * Holds a nullable influence level that Jackson maps from JSON and that Android carries in a
 * Parcel. writeToParcel and the Parcel constructor share one layout, flag then value, so a change
 * to one must be made in the other.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TwitterProfileDataDTO(
    @JsonProperty(value = "influence_level")
    var influenceLevel: Int?): Parcelable {
    /**
     * A flag of 0 gives null with no further read; otherwise the next int is the level, so ints 1,
     * 3 give 3.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether the value is present
        influenceLevel?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TwitterProfileDataDTO> = object : Parcelable.Creator<TwitterProfileDataDTO> {
            override fun createFromParcel(parcel: Parcel): TwitterProfileDataDTO {
                return TwitterProfileDataDTO(parcel)
            }

            override fun newArray(size: Int): Array<TwitterProfileDataDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
