/*
 * Holds the limits and optional error messages for a media picker, passed between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order and CREATOR.createFromParcel reads
 * them back in that same order, so both must change together. Initial counts default to 0, the
 * three maximums to Int.MAX_VALUE, and the messages to null.
 */
package com.nordetia.mediapicker.rules

import android.os.Parcel
import android.os.Parcelable

data class MediaPickerRuleSet @JvmOverloads constructor(
    val initialImagesCount: Int = 0,
    val initialVideosCount: Int = 0,
    val maxNumImages: Int = Int.MAX_VALUE,
    val maxNumVideos: Int = Int.MAX_VALUE,
    val maxMixedMediaCount: Int = Int.MAX_VALUE,
    val errorMessageMaxNumImages: String? = null,
    val errorMessageMaxNumVideos: String? = null,
    val errorMessageMaxFileSize: String? = null,
    val errorMessageMaxVideoDuration: String? = null
) : Parcelable {

    /**
     * Mixed media is allowed only when maxMixedMediaCount is positive, so 0 or a negative value
     * turns it off while the default Int.MAX_VALUE leaves it on.
     */
    fun allowMixedMedia() = maxMixedMediaCount > 0

    /**
     * The order of writes must match the reads in createFromParcel, because a Parcel has no field
     * names; adding or moving a field on one side only would shift every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(initialImagesCount)
            writeInt(initialVideosCount)
            writeInt(maxNumImages)
            writeInt(maxNumVideos)
            writeInt(maxMixedMediaCount)
            writeString(errorMessageMaxNumImages)
            writeString(errorMessageMaxNumVideos)
            writeString(errorMessageMaxFileSize)
            writeString(errorMessageMaxVideoDuration)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MediaPickerRuleSet> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The five ints are positional and land in initialImagesCount, initialVideosCount,
            // maxNumImages, maxNumVideos and maxMixedMediaCount, in write order; null messages
            // come back as null from readString.
            MediaPickerRuleSet(
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                errorMessageMaxNumImages = readString(),
                errorMessageMaxNumVideos = readString(),
                errorMessageMaxFileSize = readString(),
                errorMessageMaxVideoDuration = readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<MediaPickerRuleSet?>(size)
    }
}
