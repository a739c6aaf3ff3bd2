/*
 * RssFeed describes one subscribed feed and is parcelled field by field: title, htmlUrl and id as
 * strings, unread as a flag plus a value, and actions through Java serialization. createFromParcel
 * reads the fields back in that same order.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class RssFeed(
        var title: String? = null,
        var htmlUrl: String? = null,
        var unread: Int? = null,
        var id: String? = null,
        var actions: RssFeedActions? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(htmlUrl)
        // Copying the property into a local lets the compiler smart-cast it to Int after the null
        // check, because a var property could change in between.
        val unread = this.unread
        if (unread == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(unread)
        }
        dest.writeString(id)
        // This is read back with readSerializable and cast to RssFeedActions?, so a null actions
        // comes back as null.
        dest.writeSerializable(actions)
    }

    companion object CREATOR : Parcelable.Creator<RssFeed> {
        override fun createFromParcel(parcel: Parcel): RssFeed {
            return RssFeed(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readSerializable() as RssFeedActions?)
        }

        override fun newArray(size: Int): Array<RssFeed?> {
            return arrayOfNulls(size)
        }
    }
}
