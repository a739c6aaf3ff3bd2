/*
 * Parcelable value for an image URL and its dimensions pair. The write and read steps must keep
 * the same order: string first, then the serialized Pair.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Thumbnail(
        val url: String,
        val dimensions: Pair<Int, Int>) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        // Kotlin's Pair implements java.io.Serializable, so the cast succeeds and the whole pair
        // goes in as one serialized object.
        dest.writeSerializable(dimensions as Serializable)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Thumbnail> {
        override fun createFromParcel(source: Parcel): Thumbnail {
            return Thumbnail(source.readString(), source.readSerializable() as Pair<Int, Int>)
        }

        override fun newArray(size: Int): Array<Thumbnail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Thumbnail> = Creator()
    }
}
