/*
 * Parcelable post variable read from JSON, unknown fields ignored; parceled as the name, then the
 * index count, then each index.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A variable placed in a post's text or link, filled in per profile when the post is sent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PostVariable(
    @JsonProperty("name")
    var name: String?,
    @JsonProperty("indices")
    var indices: List<Int>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // The count lets the reader rebuild the list: [5, 9] is written as 2, 5, 9.
        dest.writeInt(indices.size)
        indices.forEach { dest.writeInt(it) }
    }

    companion object CREATOR : Parcelable.Creator<PostVariable> {
        override fun createFromParcel(parcel: Parcel): PostVariable {
            // Arguments are evaluated left to right, so the name is read before the count,
            // matching the write order.
            return PostVariable(
                parcel.readString(),
                List(parcel.readInt()) { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<PostVariable?> {
            return arrayOfNulls(size)
        }
    }
}
