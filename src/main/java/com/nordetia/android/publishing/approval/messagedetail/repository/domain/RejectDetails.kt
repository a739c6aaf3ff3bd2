/*
 * Carries a reject reason and its deletion timestamp across Android components as a Parcelable.
 * writeToParcel and createFromParcel must keep the same order, long then string; the non-null
 * assertion throws if a null string is read back.
 */
package com.nordetia.android.publishing.approval.messagedetail.repository.domain

import android.os.Parcel
import android.os.Parcelable

data class RejectDetails(
        val deletedDateTime: Long,
        val rejectReason: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(deletedDateTime)
        parcel.writeString(rejectReason)
    }

    companion object CREATOR : Parcelable.Creator<RejectDetails> {
        override fun createFromParcel(parcel: Parcel): RejectDetails {
            return RejectDetails((parcel.readLong()), (parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<RejectDetails?> {
            return arrayOfNulls(size)
        }
    }
}
