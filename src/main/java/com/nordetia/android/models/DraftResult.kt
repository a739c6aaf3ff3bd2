/*
 * Carries a list of Draft entries and an optional Action through an Android Parcel. writeToParcel
 * and Creator.createFromParcel must read and write the fields in the same order.
 */
package com.nordetia.android.models

import android.os.Parcel
import android.os.Parcelable

data class DraftResult(
    var messages: List<Draft> = emptyList(),
    var fetchPageAction: Action? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The count goes first so the reader knows how many entries follow. For example, two
        // drafts write 2, then two parcelables, then the action.
        parcel.writeInt(messages.size)
        messages.forEach { message ->
            parcel.writeParcelable(message, flags)
        }
        parcel.writeSerializable(fetchPageAction)
    }

    class Creator : Parcelable.Creator<DraftResult> {
        // Entries are taken as read, without rejecting null ones.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DraftResult {
            return DraftResult(
                messages = List(parcel.readInt()) {
                    parcel.readParcelable<Draft>(DraftResult::class.java.classLoader)
                } as List<Draft>,
                fetchPageAction = parcel.readSerializable() as Action?,
            )
        }

        override fun newArray(size: Int): Array<DraftResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DraftResult> = Creator()
    }
}
