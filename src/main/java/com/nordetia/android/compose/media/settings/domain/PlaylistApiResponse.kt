/*
 * Holds one playlist record that Jackson decodes from JSON, ignoring unknown keys, and carries it
 * through a Parcel. id and time_created are required, while title, name and description may be
 * null. Writes and reads follow the same five-field order: id, title, name, time_created,
 * description.
 */
package com.nordetia.android.compose.media.settings.domain

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PlaylistApiResponse(
    @JsonProperty("id") val id: String,
    @JsonProperty("title") val title: String?,
    @JsonProperty("name") val name: String?,
    @JsonProperty("time_created") val time_created: Long,
    @JsonProperty("description") val description: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(name)
        dest.writeLong(time_created)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlaylistApiResponse> {
            override fun createFromParcel(parcel: Parcel): PlaylistApiResponse {
                return PlaylistApiResponse(parcel)
            }

            override fun newArray(size: Int): Array<PlaylistApiResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
    )
}
