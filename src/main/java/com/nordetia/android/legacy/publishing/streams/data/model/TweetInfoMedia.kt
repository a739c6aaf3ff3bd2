/*
 * Holds one attached media item: its type, its HTTPS URL and a list of integer indices, read from
 * JSON by Jackson. It can also be round-tripped through a Parcel. The layout is two strings
 * followed by the indices as a length-prefixed run of ints, and Creator reads it back in the same
 * order.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TweetInfoMedia(
    @param:JsonProperty("type") var type: String,
    @param:JsonProperty("media_url_https") var mediaUrlHttps: String,
    @param:JsonProperty("indices") var indices: List<Int>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(mediaUrlHttps)
        // The count goes before the values so the reader knows how many ints belong to this item.
        // For example, indices [5, 28] write 2, 5, 28.
        dest.writeInt(indices.size)
        val indexList = indices
        for (element in indexList) {
            dest.writeInt(element)
        }
    }

    class Creator : Parcelable.Creator<TweetInfoMedia> {
        override fun createFromParcel(parcel: Parcel): TweetInfoMedia {
            // The strings are read before the count to match the write order. The !! checks run
            // only after the whole item has been consumed.
            val type = parcel.readString()
            val mediaUrlHttps = parcel.readString()
            val size = parcel.readInt()
            val indices = ArrayList<Int>(size)
            var i = 0
            while (i != size) {
                indices.add(parcel.readInt())
                i++
            }
            return TweetInfoMedia(
                type!!,
                mediaUrlHttps!!,
                indices
            )
        }

        override fun newArray(size: Int): Array<TweetInfoMedia?> {
            return arrayOfNulls<TweetInfoMedia>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TweetInfoMedia> = Creator()
    }
}
