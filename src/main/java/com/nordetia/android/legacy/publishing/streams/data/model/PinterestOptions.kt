package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.publishing.pinterest.repository.domain.PinterestBoardApiResponse

/**
 * A Pinterest post's pin: its title, the page it links to and the boards it is pinned to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PinterestOptions(
    @JsonProperty("pin_title")
    var pinTitle: String?,
    @JsonProperty("pin_source_url")
    var pinSourceUrl: String?,
    @JsonProperty("pin_boards")
    var pinBoards: List<PinterestBoardApiResponse>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pinTitle)
        dest.writeString(pinSourceUrl)
        // The boards are Serializable; a null list is written as a null value.
        dest.writeSerializable(pinBoards?.let { ArrayList(it) })
    }

    companion object CREATOR : Parcelable.Creator<PinterestOptions> {
        override fun createFromParcel(parcel: Parcel): PinterestOptions {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            return PinterestOptions(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as List<PinterestBoardApiResponse>?
            )
        }

        override fun newArray(size: Int): Array<PinterestOptions?> {
            return arrayOfNulls(size)
        }
    }
}
