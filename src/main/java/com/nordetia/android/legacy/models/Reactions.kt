/*
 * Reactions holds six optional reaction counts, filled from JSON by Jackson and passed between
 * Android components as a Parcelable. writeToParcel and createFromParcel must use the same field
 * order: love, like, wow, haha, anger, sorry, each as a flag int and then, only when the flag is
 * 1, the count.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Jackson skips unknown JSON keys instead of failing the parse, and any count missing from the
 * JSON stays null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Reactions(
        val love: Int? = null,
        val like: Int? = null,
        val wow: Int? = null,
        val haha: Int? = null,
        val anger: Int? = null,
        val sorry: Int? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For love = 3 with the rest null, this writes seven ints: 1, 3, 0, 0, 0, 0, 0. A null field
     * takes one int and a set field takes two.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (love == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(love)
        }
        if (like == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(like)
        }
        if (wow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(wow)
        }
        if (haha == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(haha)
        }
        if (anger == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(anger)
        }
        if (sorry == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sorry)
        }
    }

    companion object CREATOR : Parcelable.Creator<Reactions> {
        /**
         * Kotlin evaluates these arguments left to right, so each flag is read just before its
         * value and before the next field starts.
         */
        override fun createFromParcel(parcel: Parcel): Reactions {
            // Each field is written as a presence flag followed by its value
            return Reactions(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<Reactions?> {
            return arrayOfNulls(size)
        }
    }
}
