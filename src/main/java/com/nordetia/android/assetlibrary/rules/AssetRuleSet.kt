/*
 * Holds the media limits for an asset selection and passes them between Android components as a
 * Parcel; the write and read sides must keep the same five-field order.
 */
package com.nordetia.android.assetlibrary.rules

import android.os.Parcel
import android.os.Parcelable

data class AssetRuleSet @JvmOverloads constructor(
    val maxNumImages: Int = 10,
    val maxNumVideos: Int = 1,
    val allowMixedMedia: Boolean = true,
    val maxTextLength: Int = Int.MAX_VALUE,
    val allowGif: Boolean = true
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each run block ignores the prior Unit result and writes the next field, so values go out in
     * constructor order, with booleans as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(maxNumImages)
        .run { dest.writeInt(maxNumVideos) }
        .run { dest.writeInt(if (allowMixedMedia) 1 else 0) }
        .run { dest.writeInt(maxTextLength) }
        .run { dest.writeInt(if (allowGif) 1 else 0) }

    companion object CREATOR : Parcelable.Creator<AssetRuleSet> {
        override fun createFromParcel(parcel: Parcel): AssetRuleSet {
            // Reads in the written order; any nonzero int restores true.
            return AssetRuleSet(
                maxNumImages = parcel.readInt(),
                maxNumVideos = parcel.readInt(),
                allowMixedMedia = parcel.readInt() != 0,
                maxTextLength = parcel.readInt(),
                allowGif = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AssetRuleSet?> {
            return arrayOfNulls(size)
        }

    }
}
