/*
 * Parcelable mention read from JSON, unknown fields ignored; the index list is parceled length
 * first, then the handle.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A user mentioned in a tweet: where the mention stands in the text and the user's handle.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MentionEntity(
    @JsonProperty("indices")
    var indices: List<Int>,
    @JsonProperty("screen_name")
    var screenName: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The length prefix tells the reader how many ints follow: indices [3, 12] go out as 2, 3,
        // 12, and an empty list as 0.
        dest.writeInt(indices.size)
        indices.forEach { dest.writeInt(it) }
        dest.writeString(screenName)
    }

    companion object CREATOR : Parcelable.Creator<MentionEntity> {
        override fun createFromParcel(parcel: Parcel): MentionEntity {
            // List(n) reads the n ints in order before screenName.
            val indices = List(parcel.readInt()) { parcel.readInt() }
            return MentionEntity(indices, parcel.readString())
        }

        override fun newArray(size: Int): Array<MentionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
