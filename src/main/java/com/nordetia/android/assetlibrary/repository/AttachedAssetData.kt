/*
 * Holds an ordered list of asset ids and makes it Parcelable by hand. The list is written as its
 * size followed by each id, and Creator reads the values back in that same order.
 */
package com.nordetia.android.assetlibrary.repository

import android.os.Parcel
import android.os.Parcelable

data class AttachedAssetData(val assetIdsInOrder: List<Int>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(assetIdsInOrder.size)
        assetIdsInOrder.forEach { assetId -> writeInt(assetId) }
        Unit
    }

    class Creator : Parcelable.Creator<AttachedAssetData> {

        override fun createFromParcel(source: Parcel): AttachedAssetData {
            val size = source.readInt()
            val assetIdsInOrder = ArrayList<Int>(size)

            // Reads exactly the count written first. When size is zero, 1..size is empty, so the
            // result is an empty list.
            for (i in 1..size) {
                val assetId = source.readInt()
                assetIdsInOrder.add(assetId)
            }

            return AttachedAssetData(assetIdsInOrder)
        }

        override fun newArray(size: Int): Array<AttachedAssetData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AttachedAssetData> = Creator()
    }
}
