/*
 * Holds the share-to-feed reel flag and parcels this nullable Boolean as a presence int followed
 * by the value. The parcel constructor reads them back in that order.
 */
package com.nordetia.android.legacy.publishing.instagramoption.api

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class ReelOptions(
    @JsonProperty("share_to_feed")
    val shareToFeed: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null
            else parcel.readInt() != 0
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The inner writeInt(1) runs before the outer call, so true writes 1 then 1, false writes
        // 1 then 0, and null writes only 0.
        parcel.writeInt(
            shareToFeed?.run {
                parcel.writeInt(1)
                if (this) 1 else 0
            } ?: 0
        )
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReelOptions> {
            override fun createFromParcel(parcel: Parcel): ReelOptions {
                return ReelOptions(parcel)
            }

            override fun newArray(size: Int): Array<ReelOptions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
