/*
 * Holds per-kind reaction counts from JSON, where a null count means the key was absent, and
 * parcels them for Android. writeToParcel and createFromParcel walk the six counts in the same
 * fixed order: love, like, wow, haha, anger, sorry. Each count is written as a presence flag,
 * followed by the value only when it is present.
 */
package com.nordetia.android.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Reactions(val love: Int? = null,
                     val like: Int? = null,
                     val wow: Int? = null,
                     val haha: Int? = null,
                     val anger: Int? = null,
                     val sorry: Int? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // For example, love = 5 and like = null start the parcel as 1, 5, 0, and the next
            // count's flag follows straight after the 0.
            if (love != null) {
                writeInt(1)
                writeInt(love)
            } else {
                writeInt(0)
            }

            if (like != null) {
                writeInt(1)
                writeInt(like)
            } else {
                writeInt(0)
            }

            if (wow != null) {
                writeInt(1)
                writeInt(wow)
            } else {
                writeInt(0)
            }

            if (haha != null) {
                writeInt(1)
                writeInt(haha)
            } else {
                writeInt(0)
            }

            if (anger != null) {
                writeInt(1)
                writeInt(anger)
            } else {
                writeInt(0)
            }

            if (sorry != null) {
                writeInt(1)
                writeInt(sorry)
            } else {
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Reactions> {
        override fun createFromParcel(source: Parcel): Reactions {
            // Each takeIf consumes the flag whether or not it is 0, so a null count advances the
            // parcel by one int and a present one by two. The argument order must match the write
            // order above.
            return Reactions(
                    source.takeIf { it.readInt() != 0 }?.readInt(),
                    source.takeIf { it.readInt() != 0 }?.readInt(),
                    source.takeIf { it.readInt() != 0 }?.readInt(),
                    source.takeIf { it.readInt() != 0 }?.readInt(),
                    source.takeIf { it.readInt() != 0 }?.readInt(),
                    source.takeIf { it.readInt() != 0 }?.readInt()
            )
        }

        override fun newArray(size: Int): Array<Reactions?> {
            return arrayOfNulls(size)
        }
    }
}
