/*
 * Carries the single JSON is_deleted flag, ignoring any other keys, and parcels it for Android.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeletionStatus(
    @JsonProperty("is_deleted")
    var isDeleted: Boolean
) : Parcelable {
    /**
     * The Boolean travels as an Int: writeToParcel stores true as 1 and false as 0, and on reading
     * any nonzero value becomes true.
     */
    constructor(parcel: Parcel) : this(parcel.readInt() != 0)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (isDeleted) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeletionStatus> {
        override fun createFromParcel(parcel: Parcel): DeletionStatus {
            return DeletionStatus(parcel)
        }

        override fun newArray(size: Int): Array<DeletionStatus?> {
            return arrayOfNulls(size)
        }
    }
}
