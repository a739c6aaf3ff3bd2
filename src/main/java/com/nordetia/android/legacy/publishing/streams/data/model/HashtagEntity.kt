/*
 * Carries a hashtag's text and its index list from JSON and flattens them into a Parcel as a
 * length-prefixed int list followed by the string; createFromParcel reads them back in that order.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class HashtagEntity(
    @JsonProperty("indices")
    var indices: List<Int>,
    @JsonProperty("text")
    var text: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many ints to consume before the string; for
        // indices [3, 10] the parcel holds 2, 3, 10, then text.
        dest.writeInt(indices.size)

        indices.forEach { integer ->
            dest.writeInt(integer)
        }

        dest.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<HashtagEntity> {
        override fun createFromParcel(parcel: Parcel): HashtagEntity {
            val indices = mutableListOf<Int>()
            val expectedLength = parcel.readInt()

            for (i in 0 until expectedLength) {
                indices.add(parcel.readInt())
            }

            return HashtagEntity(
                indices,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HashtagEntity?> {
            return arrayOfNulls(size)

        }
    }
}
