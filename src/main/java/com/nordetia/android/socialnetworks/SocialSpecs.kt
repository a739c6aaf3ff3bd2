/*
 * Declares the per-network capabilities that SocialEnum constants supply. Only the name, icon and
 * analytics label are required; every limit defaults to zero or false, except videoLimit, which is
 * 1, and supportsMultipleDates, which is true.
 */
package com.nordetia.android.socialnetworks

interface SocialSpecs {
    fun displayNameStringRes(): Int
    fun analyticString(): String
    fun iconDrawableRes(): Int
    fun characterLimit() = 0
    fun supportsImages() = false
    fun imageLimit() = 0
    fun maxImageAspectRatio() = 0f
    fun minImageAspectRatio() = 0f
    fun maxImageSize() = 0L
    fun supportsVideos() = false
    fun videoLimit() = 1
    fun maxVideoDimension() = 0
    fun maxVideoSize() = 0L
    fun minVideoDuration() = 0L
    fun maxVideoAspectRatio() = 0f
    fun minVideoAspectRatio() = 0f
    fun maxVideoDuration() = 0L
    fun supportsMultipleDates() = true
}
