/*
 * Wraps the optional "media" array of a tweet's extended entities, and moves it through a Parcel.
 * It first writes a presence flag, then a count, then each TweetInfoMedia's own fields. Creator
 * reverses this by delegating each item to TweetInfoMedia.CREATOR.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TweetInfoExtendedEntities(
    @param:JsonProperty("media") var media: List<TweetInfoMedia>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list and an empty list stay distinct in the parcel. A null list writes only 0,
        // and an empty list writes 1 then 0. Two items write 1, 2, then each item's fields in list
        // order.
        if (media == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(media!!.size)
            for (media1 in media!!) {
                media1.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<TweetInfoExtendedEntities> {
        override fun createFromParcel(parcel: Parcel): TweetInfoExtendedEntities {
            return TweetInfoExtendedEntities(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count read here sets the list capacity and the number of items to read.
                    // Each createFromParcel call consumes exactly the fields that
                    // TweetInfoMedia.writeToParcel wrote for that item.
                    val size = parcel.readInt()
                    val media = ArrayList<TweetInfoMedia>(size)
                    var i = 0
                    while (i != size) {
                        media.add(TweetInfoMedia.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    media
                }
            )
        }

        override fun newArray(size: Int): Array<TweetInfoExtendedEntities?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TweetInfoExtendedEntities> = Creator()
    }
}
