package com.nordetia.android.legacy.socialnetworks

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Per-network posting limits. Every limit has a default, so an implementer only overrides what
 * differs; the four resource and analytics members have no default and must always be provided.
 */
interface SocialSpecs {

    /**
     * Networks accept no images unless an implementer overrides this.
     */
    fun supportsImages(): Boolean = false

    /**
     * The minimum desired image aspect ratio.
     * 1f is a square and 0f is unknown.
     *
     * This is used in conjunction with `minImageWidth`.
     */
    fun minImageAspectRatio(): Float = 0f

    /**
     * The maximum desired image aspect ratio.
     * 1f is a square and 0f is unknown.
     *
     * Used in conjunction with `minImageWidth`.
     */
    fun maxImageAspectRatio(): Float = 0f

    /**
     * Minimum image width
     * 0 is unknown.
     *
     * Used in conjunction with `minImageAspectRatio`.
     */
    fun minImageWidth(): Int = 0

    /**
     * Maximum image width
     * 0 is unknown.
     */
    fun maxImageWidth(): Int = 0

    /**
     * Maximum file size of photo attachments in bytes.
     * 0 is unknown.
     */
    fun maxImageSize(): Long = 0

    fun maxStoryImageSize(): Long = 0

    /**
     * Networks accept no videos unless an implementer overrides this.
     */
    fun supportsVideos(): Boolean = false

    fun maxVideoDimension(): Int = 0

    fun minVideoDimension(): Int = 0

    fun maxVideoAspectRatio(): Float = 0f

    fun minVideoAspectRatio(): Float = 0f

    /**
     * Maximum length of videos.
     *
     * See  [maxStoryVideoDuration]
     */
    fun maxVideoDuration(): Long = 0

    fun maxVideoDurationProMedia(): Long = 0

    /**
     * Minimum length of videos.
     */
    fun minVideoDuration(): Long = 0

    fun maxTikTokVideoDuration(): Long = 0
    /**
     * Maximum file size of video attachments in bytes.
     * 0 is unknown.
     */
    fun maxVideoSize(): Long = 0

    fun maxVideoSizeProMedia(): Long = 0

    fun maxVideoBitrate(): Int = 0

    fun maxAudioBitrate(): Int = 0

    fun maxFrameRate(): Int = 0

    fun minFrameRate(): Int = 0

    /**
     * Maximum duration for IGTV videos.
     * 0 is unknown.
     */
    fun maxIGTVVideoDuration(): Long = 0

    /**
     * Maximum file size of igtv videos in bytes.
     * 0 is unknown.
     */
    fun maxIGTVVideoSize(): Long = 0

    /**
     * Maximum duration of a video in story posts
     */
    fun maxStoryVideoDuration(): Long = 0

    /**
     * Maximum file size of story videos in bytes.
     * 0 is unknown.
     */
    fun maxStoryVideoSize(): Long = 0

    /**
     * Minimum duration of a video in story posts
     */
    fun minStoryVideoDuration(): Long = 0

    /**
     * Maximum number of images or videos that can be attached to a story post.
     */
    fun maxStoryMediaCount(): Int = 10

    /**
     * Maximum number of images and videos that can be attached to a post.
     */
    fun imageLimit(): Int = 0

    /**
     * Maximum number of videos that can be attached to a post.
     */
    fun videoLimit(): Int = 1

    /**
     * Maximum number of characters that can be entered into the post body's text field. Non-positive
     * value (default) implies unknown or unlimited.
     */
    fun characterLimit(): Int = 0

    /**
     * Maximum number of characters for accounts with an X subscription.
     */
    fun xSubscriptionCharacterLimit(): Int = 25_000

    /**
     * Whether scheduling a post for multiple dates at once is supported.
     */
    fun supportsMultipleDates(): Boolean = true


    /**
     * Returns the id of the display name string resource.
     */
    @StringRes fun displayNameStringRes(): Int

    /**
     * Returns the id of a drawable icon resource.
     */
    @DrawableRes fun networkIconDrawableRes(): Int

    /**
     * Returns the id of a large drawable icon resource.
     */
    @DrawableRes fun networkIconDrawableResLarge(): Int

    /**
     * Returns the network name used when performing analytics operations.
     */
    fun analyticString(): String
}
