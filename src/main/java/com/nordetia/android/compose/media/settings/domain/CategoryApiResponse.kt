/*
 * Holds one category record that Jackson decodes from JSON, skipping unknown keys, and carries it
 * through an Android Parcel. writeToParcel and the private Parcel constructor both use the order
 * id, name, title; if that order changes in only one of them, the fields shift.
 */
package com.nordetia.android.compose.media.settings.domain

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CategoryApiResponse(
    @JsonProperty("id") val id: Long,
    @JsonProperty("name") val name: String?,
    @JsonProperty("title") val title: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryApiResponse> {
            override fun createFromParcel(parcel: Parcel): CategoryApiResponse {
                return CategoryApiResponse(parcel)
            }

            override fun newArray(size: Int): Array<CategoryApiResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the fields back in the order they were written. A null name or title comes back as
     * null, and id has no null case.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
    )
}
