/*
 * RssFeedsFetch wraps the list of subscriptions and parcels it as a count followed by each RssFeed
 * written inline, with no class name. createFromParcel then rebuilds exactly that many feeds by
 * calling RssFeed.createFromParcel directly.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class RssFeedsFetch(
        val subscriptions: List<RssFeed> = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(subscriptions.size)
        subscriptions.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RssFeedsFetch> {
        override fun createFromParcel(parcel: Parcel): RssFeedsFetch {
            // An empty list writes only 0 and reads back as an empty list. The count also sets the
            // ArrayList's starting capacity.
            val count = parcel.readInt()
            return RssFeedsFetch(ArrayList<RssFeed>(count).apply {
                repeat(
                        count
                ) { add(RssFeed.createFromParcel(parcel)) }
            })
        }

        override fun newArray(size: Int): Array<RssFeedsFetch?> {
            return arrayOfNulls(size)
        }
    }
}
