/*
 * Holds one playlist from the API, mapped from JSON by Jackson with unknown keys ignored, and
 * passable between Android components as a Parcelable. writeToParcel writes the five fields in
 * declaration order and CREATOR reads them back in that same order, so both must change together.
 */
package com.nordetia.android.legacy.compose.media.settings.domain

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
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(name)
        dest.writeLong(time_created)
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<PlaylistApiResponse> {
        /**
         * The id is read with a non-null assertion, so a parcel whose first string is null throws
         * here instead of building a playlist.
         */
        override fun createFromParcel(source: Parcel) =
            PlaylistApiResponse(
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readLong(),
                source.readString(),
            )

        override fun newArray(size: Int) = arrayOfNulls<PlaylistApiResponse>(size)
    }
}
