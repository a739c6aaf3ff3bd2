package com.nordetia.android.core.photopicker

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * [MediaPickerRuleSet] defines a series of rules and constraints a user must follow to be able to select media from the media picker.
 *
 * [initialImagesCount] defines the amount of images present in the media picker by default.
 * [initialVideosCount] defines the amount of videos present in the media picker by default.
 * [maxNumImages] defines a hard maximum amount of allowed images a user can select.  This can be set to zero.
 * [maxNumVideos] defines a hard maximum amount of allowed videos a user can select.  This can be set to zero.
 * [maxMixedMediaCount] defines a hard maximum amount of videos and images a user can select.
 * [errorMessageMaxNumImages] is the error message shown to the user when they have selected more than [maxNumImages]
 * [errorMessageMaxNumVideos] is the error message shown to the user when they have selected more than [maxNumVideos]
 * [errorMessageMaxFileSize] is the error message shown to the user when they have selected a file too large
 * [errorMessageMaxVideoDuration] is the error message shown to the user when they have selected a video too long
 *
 */
@Suppress("unused")
@Parcelize
data class MediaPickerRuleSet(
    val initialImagesCount: Int = 0,
    val initialVideosCount: Int = 0,
    val maxNumImages: Int = Int.MAX_VALUE,
    val maxNumVideos: Int = Int.MAX_VALUE,
    val maxMixedMediaCount: Int = Int.MAX_VALUE,
    val errorMessageMaxNumImages: String? = null,
    val errorMessageMaxNumVideos: String? = null,
    val errorMessageMaxFileSize: String? = null,
    val errorMessageMaxVideoDuration: String? = null,
) : Parcelable {
    /**
     * A zero mixed-media limit is what disables mixing; the default of Int.MAX_VALUE leaves it
     * allowed, and a negative limit counts as disallowed.
     */
    fun allowMixedMedia(): Boolean = maxMixedMediaCount > 0
}
