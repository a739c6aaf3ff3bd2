/*
 * Carries an ordered list of asset ids through an Android Parcel, for example inside a Bundle or
 * Intent. writeToParcel writes the count and then each id, and CREATOR reads them back in that
 * same order, so the two must be changed together.
 */
package com.nordetia.android.legacy.assetlibrary.repository

import android.os.Parcel
import android.os.Parcelable

data class AttachedAssetData(
        val assetIdsInOrder: List<Int>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(assetIdsInOrder.size)
        assetIdsInOrder.forEach { assetId ->
            dest.writeInt(assetId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AttachedAssetData> = object : Parcelable.Creator<AttachedAssetData> {
            override fun createFromParcel(parcel: Parcel): AttachedAssetData {
                // The leading count sets how many ints follow, so the ids [4, 9] travel as 2, 4,
                // 9.
                val assetCount = parcel.readInt()
                val assetsIds = ArrayList<Int>(assetCount)
                repeat(assetCount) {
                    assetsIds.add(parcel.readInt())
                }
                return AttachedAssetData(assetsIds)
            }

            override fun newArray(size: Int): Array<AttachedAssetData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
