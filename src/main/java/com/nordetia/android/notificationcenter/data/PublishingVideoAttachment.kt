/*
 * A parcelable value holding a video's publishing key, an optional title and a private thumbnail
 * key. The three strings are written and read in the same order. Callers reach the thumbnail only
 * as an ImageWrapper built from the key.
 */
package com.nordetia.android.notificationcenter.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.nordetia.android.legacy.models.ImageWrapper
import com.nordetia.android.legacy.util.ImageRefHelper

/**
 * Model to store video attachment details and thumbnail.
 */
@Keep
data class PublishingVideoAttachment(val publishingVideoKey: String,
                                     val videoTitle: String?,
                                     private val thumbnailKey: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(publishingVideoKey)
        // The title may be null. The parcel keeps that null, so createFromParcel reads it without
        // an assertion.
        parcel.writeString(videoTitle)
        parcel.writeString(thumbnailKey)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublishingVideoAttachment> = object : Parcelable.Creator<PublishingVideoAttachment> {
            override fun createFromParcel(parcel: Parcel): PublishingVideoAttachment {
                // Arguments follow the write order: key, title, thumbnail key. Only the title may
                // be null.
                return PublishingVideoAttachment(parcel.readString()!!, parcel.readString(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PublishingVideoAttachment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Builds the wrapper on each call from the private key through ImageRefHelper.
     */
    fun getThumbnailWrapper(): ImageWrapper {
        return ImageRefHelper.getWrapperFromHref(thumbnailKey)
    }

}
