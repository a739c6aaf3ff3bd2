/*
 * A parcelable value holding an image's publishing key and its thumbnail URL. Converters stores
 * lists of these as Gson JSON. Both strings are written to a parcel and read back by CREATOR in
 * the same order.
 */
package com.nordetia.android.notificationcenter.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Model to store image attachment details and thumbnail.
 */
@Keep
data class PublishingImageAttachment(val publishingImageKey: String,
                                     val thumbnailUrl: String) : Parcelable {
    /**
     * The write order must match the read order in createFromParcel. Swapping these lines would
     * swap the key and the URL.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(publishingImageKey)
        parcel.writeString(thumbnailUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PublishingImageAttachment> = object : Parcelable.Creator<PublishingImageAttachment> {
            override fun createFromParcel(parcel: Parcel): PublishingImageAttachment {
                // The non-null assertions rely on writeToParcel having written two non-null
                // strings, which the constructor's non-null fields ensure.
                return PublishingImageAttachment(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PublishingImageAttachment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
