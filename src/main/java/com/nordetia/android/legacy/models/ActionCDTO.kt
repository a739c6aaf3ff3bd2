/*
 * Wraps a single JSON "url" property as a `Parcelable`, writing and reading just that one string
 * through its nested `Creator`.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ActionCDTO(@JsonProperty("url") var url: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<ActionCDTO> {
        override fun createFromParcel(parcel: Parcel): ActionCDTO {
            // `!!` throws if the parcel holds a null string; `writeToParcel` writes only the
            // non-null url.
            return ActionCDTO(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ActionCDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ActionCDTO> = Creator()
    }
}
