/*
 * Describes one story frame as an optional media id, text and link, read from JSON by Jackson and
 * carried through Android parcels as three strings.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class StoryFrame(
    @JsonProperty("media_id") var mediaId: String?,
    @JsonProperty("text") var text: String?,
    @JsonProperty("link") var link: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes the strings in the same order the private constructor reads them; writeString accepts
     * null and readString returns it, so absent fields round-trip as null without a flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaId)
        parcel.writeString(text)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StoryFrame> {
        override fun createFromParcel(parcel: Parcel): StoryFrame {
            return StoryFrame(parcel)
        }

        override fun newArray(size: Int): Array<StoryFrame?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryFrame> = Creator()
    }
}
