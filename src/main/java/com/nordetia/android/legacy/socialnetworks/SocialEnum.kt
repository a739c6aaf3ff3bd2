/*
 * Catalogs each supported social network as an enum constant that pairs the key used in API
 * payloads with that network's display resources and publishing limits. Each constant overrides
 * the SocialSpecs methods it needs, and any method it leaves alone falls back to SocialSpecs' own
 * implementation, so two constants can differ just by what they omit. Callers turn a key into a
 * constant through from, then read limits such as file size, duration, aspect ratio and item
 * counts off that constant. The grouping helpers at the end sort constants by identity rather than
 * by their limits.
 */
package com.nordetia.android.legacy.socialnetworks

import com.fasterxml.jackson.annotation.JsonValue
import com.nordetia.android.R
import com.nordetia.android.legacy.inbox.MessageType

/**
 * The apiKey getter carries Jackson's JsonValue, so serializing a constant writes its apiKey
 * string rather than the constant name; X, for example, serializes as "twitter". The apiKeys are
 * distinct across the constants, and from relies on that to find a single match.
 */
enum class SocialEnum(@get:JsonValue val apiKey: String) : SocialSpecs {
    /**
     * The constant name and its apiKey differ here, so a lookup by key must use "twitter", while
     * Kotlin's name or valueOf uses "X".
     */
    X("twitter") {
        override fun analyticString(): String {
            return "Twitter"
        }

        override fun networkIconDrawableRes(): Int {
            return R.drawable.ic_network_x_legacy
        }

        // The large icon is returned separately and points at a different drawable than
        // networkIconDrawableRes.
        override fun networkIconDrawableResLarge() = R.drawable.ic_network_x

        override fun displayNameStringRes(): Int {
            return R.string.x_name
        }

        override fun supportsVideos(): Boolean {
            return true
        }

        override fun supportsImages(): Boolean {
            return true
        }

        override fun maxImageSize(): Long {
            // Sizes are built with the mb and gb extension helpers, so every size limit in this
            // enum shares whatever unit those helpers return, and the limits can be compared
            // directly.
            return 5.mb
        }

        override fun maxVideoSize(): Long {
            return 512.mb
        }

        override fun maxVideoSizeProMedia(): Long {
            // This is a separate, larger ceiling than maxVideoSize. Only X overrides the ProMedia
            // methods, so every other constant gets the SocialSpecs result for them.
            return 1.gb
        }

        override fun minVideoDuration(): Long {
            // minVideoDuration returns Long, so 1.seconds is a Long and this is integer division.
            // It gives half of that value in the same unit, rounded down if the helper yields an
            // odd count.
            return 1.seconds / 2
        }

        override fun maxVideoDuration(): Long {
            // The limit is the sum of two helper values, so it holds only because minutes and
            // seconds return the same unit. The Instagram story durations use the same pattern.
            return 2.minutes + 20.seconds
        }

        override fun maxVideoDurationProMedia(): Long {
            return 10.minutes
        }

        override fun characterLimit(): Int {
            return 280
        }

        override fun minImageAspectRatio(): Float {
            // Float.MIN_VALUE is the smallest positive float, not the most negative one. Paired
            // with Float.MAX_VALUE, it leaves the aspect ratio range open to any positive ratio.
            return Float.MIN_VALUE
        }

        override fun maxImageAspectRatio(): Float {
            return Float.MAX_VALUE
        }

        override fun maxVideoAspectRatio(): Float {
            return Float.MAX_VALUE
        }

        override fun minVideoAspectRatio(): Float {
            return Float.MIN_VALUE
        }

        override fun maxVideoDimension(): Int {
            // Int.MAX_VALUE works as no practical dimension cap while still returning a concrete
            // number.
            return Int.MAX_VALUE
        }

        override fun imageLimit(): Int {
            // This caps the number of images in one post. Facebook allows 10 and Threads 20, so
            // callers must read the limit per constant rather than assume a shared value.
            return 4
        }
    },
    /**
     * Facebook keeps the same open aspect ratio and dimension bounds as X, but allows larger
     * files, longer captions and ten images.
     */
    FACEBOOK("facebook") {
        override fun analyticString(): String {
            return "Facebook"
        }

        override fun networkIconDrawableRes(): Int {
            return R.drawable.ic_facebook_circle
        }

        override fun networkIconDrawableResLarge() = R.drawable.ic_facebook_circle_no_padding

        override fun displayNameStringRes(): Int {
            return R.string.fb_name
        }

        override fun supportsVideos(): Boolean {
            return true
        }

        override fun supportsImages(): Boolean {
            return true
        }

        override fun maxImageSize(): Long {
            return 8.mb
        }

        override fun maxVideoSize(): Long {
            return 1792.mb
        }

        override fun minVideoDuration(): Long {
            return 1.seconds / 2
        }

        override fun maxVideoDuration(): Long {
            return 10.minutes
        }

        override fun characterLimit(): Int {
            return 5000
        }

        override fun minImageAspectRatio(): Float {
            return Float.MIN_VALUE
        }

        override fun maxImageAspectRatio(): Float {
            return Float.MAX_VALUE
        }

        override fun maxVideoAspectRatio(): Float {
            return Float.MAX_VALUE
        }

        override fun minVideoAspectRatio(): Float {
            return Float.MIN_VALUE
        }

        override fun maxVideoDimension(): Int {
            return Int.MAX_VALUE
        }

        override fun imageLimit(): Int {
            return 10
        }
    },
    /**
     * INSTAGRAM_BUSINESS and INSTAGRAM return identical limits and share icons; only the analytics
     * string and display name differ. A change to one usually needs the same change in the other,
     * and isInstagramType treats both as one group.
     */
    INSTAGRAM_BUSINESS("fb_instagram_account") {
        override fun analyticString(): String {
            return "Instagram Business"
        }

        override fun networkIconDrawableRes(): Int {
            return R.drawable.ic_instagram_circle
        }

        override fun networkIconDrawableResLarge() = R.drawable.ic_instagram_circle_no_padding

        override fun displayNameStringRes(): Int {
            return R.string.instagram_business_name
        }

        override fun supportsVideos(): Boolean {
            return true
        }

        override fun supportsImages(): Boolean {
            return true
        }

        override fun maxImageSize(): Long {
            return 8.mb
        }

        // Stories have their own image size, video size and duration limits alongside the feed
        // limits, so callers pick the method that matches the post type. Here feed images are
        // capped at 8.mb while story images allow 20.mb.
        override fun maxStoryImageSize(): Long {
            return 20.mb
        }

        override fun maxVideoSize() = 100.mb

        // The IGTV ceiling is separate from maxVideoSize: 650.mb against 100.mb for regular feed
        // videos.
        override fun maxIGTVVideoSize() = 650.mb

        override fun maxStoryVideoSize() = 650.mb

        override fun minVideoDuration(): Long {
            return 3.seconds
        }

        override fun maxVideoDuration(): Long {
            return 15.minutes
        }

        override fun maxIGTVVideoDuration() = 15.minutes

        override fun maxStoryVideoDuration(): Long {
            return 2.minutes + 30.seconds
        }

        // Story videos have a shorter minimum than feed videos: one second against the three
        // seconds of minVideoDuration.
        override fun minStoryVideoDuration() = 1.seconds

        override fun characterLimit(): Int {
            return 2200
        }

        override fun minImageAspectRatio(): Float {
            // Unlike the open bounds of X and Facebook, images must fit the range 0.8f to 1.91f. A
            // square image at 1.0 fits, while a ratio of 2.0 exceeds the upper bound.
            return 0.8f
        }

        override fun maxImageAspectRatio(): Float {
            return 1.91f
        }

        override fun maxVideoAspectRatio(): Float {
            // Video ratios span 0.01f to 10f, a much wider range than for images, while
            // maxVideoDimension caps dimensions at 1920.
            return 10f
        }

        override fun minVideoAspectRatio(): Float {
            return 0.01f
        }

        override fun maxVideoDimension(): Int {
            return 1920
        }

        override fun imageLimit(): Int {
            return 10
        }
    },
    /**
     * Matches INSTAGRAM_BUSINESS value for value, so the two must be kept in step.
     */
    INSTAGRAM("instagram") {
        override fun analyticString(): String {
            return "Instagram"
        }

        override fun networkIconDrawableRes(): Int {
            return R.drawable.ic_instagram_circle
        }

        override fun networkIconDrawableResLarge() = R.drawable.ic_instagram_circle_no_padding

        override fun displayNameStringRes(): Int {
            return R.string.instagram_name
        }

        override fun supportsVideos(): Boolean {
            return true
        }

        override fun supportsImages(): Boolean {
            return true
        }

        override fun maxImageSize(): Long {
            return 8.mb
        }

        override fun maxStoryImageSize(): Long {
            return 20.mb
        }

        override fun maxVideoSize() = 100.mb

        override fun maxIGTVVideoSize() = 650.mb

        override fun maxStoryVideoSize() = 650.mb

        override fun minVideoDuration(): Long {
            return 3.seconds
        }

        override fun maxVideoDuration(): Long {
            return 15.minutes
        }

        override fun maxIGTVVideoDuration() = 15.minutes

        override fun maxStoryVideoDuration(): Long {
            return 2.minutes + 30.seconds
        }

        override fun minStoryVideoDuration() = 1.seconds

        override fun characterLimit(): Int {
            return 2200
        }

        override fun minImageAspectRatio(): Float {
            return 0.8f
        }

        override fun maxImageAspectRatio(): Float {
            return 1.91f
        }

        override fun maxVideoAspectRatio(): Float {
            return 10f
        }

        override fun minVideoAspectRatio(): Float {
            return 0.01f
        }

        override fun maxVideoDimension(): Int {
            return 1920
        }

        override fun imageLimit(): Int {
            return 10
        }
    },
    /**
     * Threads is the only constant that overrides image width bounds and bitrates. It does not
     * override minImageAspectRatio, so the lower image ratio bound comes from SocialSpecs while
     * the upper one is 10f.
     */
    THREADS("threads") {
        override fun analyticString(): String {
            return "Threads"
        }

        override fun networkIconDrawableRes(): Int {
            return R.drawable.ic_threads_circle
        }

        override fun networkIconDrawableResLarge(): Int {
            return R.drawable.ic_threads_circle_no_padding
        }

        override fun displayNameStringRes() = R.string.threads_name

        override fun supportsImages(): Boolean {
            return true
        }

        override fun supportsVideos(): Boolean {
            return true
        }

        override fun maxImageSize(): Long {
            return 8.mb
        }

        // Image width must lie between 320 and 1440.
        override fun minImageWidth(): Int {
            return 320
        }

        override fun maxImageWidth(): Int {
            return 1440
        }

        override fun maxImageAspectRatio(): Float {
            return 10f
        }

        override fun maxVideoSize() = 1.gb

        override fun minVideoAspectRatio(): Float {
            return 0.01f
        }

        override fun maxVideoAspectRatio(): Float {
            return 10f
        }

        override fun minVideoDimension(): Int {
            return 192
        }

        override fun maxVideoDimension(): Int {
            return 1920
        }

        override fun maxVideoBitrate(): Int {
            // The mbps and kbps helpers return Int here, matching the return type of both bitrate
            // methods.
            return 25.mbps
        }

        override fun maxAudioBitrate(): Int {
            return 128.kbps
        }

        override fun minFrameRate(): Int {
            // The accepted frame rate range is 23 to 60, the same bounds TikTok sets.
            return 23
        }

        override fun maxFrameRate(): Int {
            return 60
        }

        override fun maxVideoDuration(): Long {
            return 5.minutes
        }

        override fun minVideoDuration(): Long {
            return 3.seconds
        }

        override fun imageLimit(): Int {
            return 20
        }

        override fun videoLimit(): Int {
            // One video per post, while imageLimit allows 20 images.
            return 1
        }

        override fun characterLimit(): Int {
            return 500
        }
    },
    /**
     * LinkedIn personal and company share sizes, durations, caption length and counts. They differ
     * in display name, analytics string and image aspect ratio bounds: open here, 0.42f to 2.4f
     * for LINKEDIN_COMPANY. isLinkedInType groups both.
     */
    LINKEDIN("linkedin") {
        override fun analyticString(): String {
            return "LinkedIn"
        }

        override fun networkIconDrawableRes(): Int {
            return R.drawable.ic_linkedin
        }

        override fun networkIconDrawableResLarge() = R.drawable.ic_linkedin_circle_no_padding

        override fun displayNameStringRes(): Int {
            return R.string.linkedIn_personal_name
        }

        override fun supportsVideos(): Boolean {
            return true
        }

        override fun supportsImages(): Boolean {
            return true
        }

        override fun maxImageSize(): Long {
            return 5.mb
        }

        override fun maxVideoSize(): Long {
            return 5.gb
        }

        override fun minVideoDuration(): Long {
            return 3.seconds
        }

        override fun maxVideoDuration(): Long {
            return 10.minutes
        }

        override fun characterLimit(): Int {
            return 3000
        }

        override fun minImageAspectRatio(): Float {
            return Float.MIN_VALUE
        }

        override fun maxImageAspectRatio(): Float {
            return Float.MAX_VALUE
        }

        override fun maxVideoAspectRatio(): Float {
            return Float.MAX_VALUE
        }

        override fun minVideoAspectRatio(): Float {
            return Float.MIN_VALUE
        }

        override fun maxVideoDimension(): Int {
            return Int.MAX_VALUE
        }

        override fun imageLimit(): Int {
            return 9
        }
    },
    LINKEDIN_COMPANY("linkedin_company") {
        override fun analyticString(): String {
            return "LinkedIn Company"
        }

        override fun networkIconDrawableRes(): Int {
            return R.drawable.ic_linkedin
        }

        override fun networkIconDrawableResLarge() = R.drawable.ic_linkedin_circle_no_padding

        override fun displayNameStringRes(): Int {
            return R.string.linkedIn_company_name
        }

        override fun supportsVideos(): Boolean {
            return true
        }

        override fun supportsImages(): Boolean {
            return true
        }

        override fun maxImageSize(): Long {
            return 5.mb
        }

        override fun maxVideoSize(): Long {
            return 5.gb
        }

        override fun minVideoDuration(): Long {
            return 3.seconds
        }

        override fun maxVideoDuration(): Long {
            return 10.minutes
        }

        override fun characterLimit(): Int {
            return 3000
        }

        override fun minImageAspectRatio(): Float {
            // Only the company variant narrows image ratios: a ratio of 3.0 passes for LINKEDIN
            // but fails here because it is above 2.4f.
            return 0.42f
        }

        override fun maxImageAspectRatio(): Float {
            return 2.4f
        }

        override fun maxVideoAspectRatio(): Float {
            return Float.MAX_VALUE
        }

        override fun minVideoAspectRatio(): Float {
            return Float.MIN_VALUE
        }

        override fun maxVideoDimension(): Int {
            return Int.MAX_VALUE
        }

        override fun imageLimit(): Int {
            return 9
        }
    },
    /**
     * Pinterest overrides supportsImages but not supportsVideos, and sets no video size or
     * duration limits. Its video handling therefore rests on the SocialSpecs defaults together
     * with a videoLimit of 0.
     */
    PINTEREST("pinterest") {
        override fun analyticString(): String {
            return "Pinterest"
        }

        override fun networkIconDrawableRes(): Int {
            return R.drawable.ic_pinterest_circle
        }

        override fun networkIconDrawableResLarge() = R.drawable.ic_pinterest_circle_no_padding

        override fun displayNameStringRes(): Int {
            return R.string.pinterest
        }

        override fun supportsImages(): Boolean {
            return true
        }

        override fun maxImageSize(): Long {
            return 5.mb
        }

        override fun characterLimit(): Int {
            return 500
        }

        override fun minImageAspectRatio(): Float {
            return Float.MIN_VALUE
        }

        override fun maxImageAspectRatio(): Float {
            return Float.MAX_VALUE
        }

        // The expression-body form returns 0, the same value GOOGLE_MY_BUSINESS returns in block
        // form.
        override fun videoLimit() = 0

        override fun imageLimit(): Int {
            return 1
        }
    },
    /**
     * Like Pinterest, this overrides only image support: one image per post, with 40.mb, the
     * largest maxImageSize any constant sets.
     */
    GOOGLE_MY_BUSINESS("google_my_business") {
        override fun analyticString(): String {
            return "Google My Business"
        }

        override fun networkIconDrawableRes(): Int {
            return R.drawable.ic_gmb_circle
        }

        override fun networkIconDrawableResLarge() = R.drawable.ic_google_my_business_circle_no_padding

        override fun displayNameStringRes(): Int {
            return R.string.google_my_business_name
        }

        override fun supportsImages(): Boolean {
            return true
        }

        override fun maxImageSize(): Long {
            return 40.mb
        }

        override fun characterLimit(): Int {
            return 1500
        }

        override fun minImageAspectRatio(): Float {
            return Float.MIN_VALUE
        }

        override fun maxImageAspectRatio(): Float {
            return Float.MAX_VALUE
        }

        override fun imageLimit(): Int {
            return 1
        }

        override fun videoLimit(): Int {
            return 0
        }
    },
    /**
     * YouTube overrides only video limits, not image ones, and is the only constant that overrides
     * supportsMultipleDates. Every other constant gets the SocialSpecs result for that method.
     */
    YOUTUBE("youtube") {
        override fun analyticString(): String {
            return "YouTube"
        }

        override fun networkIconDrawableRes(): Int {
            return R.drawable.ic_youtube_circle
        }

        override fun networkIconDrawableResLarge() = R.drawable.ic_youtube_circle_no_padding

        override fun displayNameStringRes(): Int {
            return R.string.you_tube
        }

        override fun supportsVideos(): Boolean {
            return true
        }

        override fun maxVideoSize(): Long {
            // 128.gb and the 12.hours duration below are the largest size and duration values any
            // constant sets.
            return 128.gb
        }

        override fun minVideoDuration(): Long {
            return 1.seconds
        }

        override fun maxVideoDuration(): Long {
            return 12.hours
        }

        override fun characterLimit(): Int {
            return 5000
        }

        override fun minVideoAspectRatio(): Float {
            return Float.MIN_VALUE
        }

        override fun maxVideoAspectRatio(): Float {
            return Float.MAX_VALUE
        }

        override fun maxVideoDimension(): Int {
            return Int.MAX_VALUE
        }

        override fun supportsMultipleDates(): Boolean {
            return false
        }
    },
    /**
     * Tripadvisor, Yelp and UNSUPPORTED override only analytics, icons, display name and, here,
     * the character limit. All their media limits come from SocialSpecs.
     */
    TRIPADVISOR("tripadvisor") {
        override fun analyticString(): String {
            return "Tripadvisor"
        }

        override fun characterLimit(): Int {
            return 5000
        }

        override fun networkIconDrawableRes(): Int {
            return R.drawable.ic_tripadvisor_circle
        }

        override fun networkIconDrawableResLarge() = R.drawable.ic_tripadvisor_circle_no_padding

        override fun displayNameStringRes(): Int {
            return R.string.tripadvisor_name
        }
    },
    /**
     * TikTok does not override supportsImages or any image limit, so only its video settings are
     * set here.
     */
    TIKTOK("tiktok") {
        override fun analyticString(): String {
            return "TikTok"
        }

        override fun networkIconDrawableRes(): Int {
            return R.drawable.ic_tiktok_circle
        }

        override fun networkIconDrawableResLarge() = R.drawable.ic_tiktok_circle_no_padding

        override fun displayNameStringRes(): Int {
            return R.string.tiktok_name
        }

        override fun supportsVideos(): Boolean {
            return true
        }

        override fun maxVideoSize(): Long {
            return 1.gb
        }

        override fun minVideoDuration(): Long {
            return 3.seconds
        }

        override fun maxVideoDuration(): Long {
            return 10.minutes
        }

        // Only TikTok overrides maxTikTokVideoDuration. It gives 15.minutes, separate from the
        // 10.minutes of maxVideoDuration.
        override fun maxTikTokVideoDuration(): Long {
            return 15.minutes
        }

        override fun characterLimit(): Int {
            return 2000
        }

        override fun minVideoAspectRatio(): Float {
            return 1.0f
        }

        override fun maxVideoAspectRatio(): Float {
            return 1.0f
        }

        // Both dimension bounds are set, 360 to 4096, whereas most constants set only a maximum.
        override fun minVideoDimension(): Int {
            return 360
        }

        override fun maxVideoDimension(): Int {
            return 4096
        }

        override fun minFrameRate(): Int {
            return 23
        }

        override fun maxFrameRate(): Int {
            return 60
        }
    },
    YELP("yelp") {
        override fun analyticString(): String {
            return "Yelp"
        }

        override fun networkIconDrawableRes(): Int {
            return R.drawable.ic_yelp_circle
        }

        override fun networkIconDrawableResLarge() = R.drawable.ic_yelp_circle_no_padding

        override fun displayNameStringRes(): Int {
            return R.string.yelp_name
        }
    },
    /**
     * from returns this constant for any key that matches no other constant. It shows an error
     * icon and the unknown name, and sets no media limits of its own.
     */
    UNSUPPORTED("") {
        override fun analyticString(): String {
            return "Unsupported Social"
        }

        override fun networkIconDrawableRes(): Int {
            return R.drawable.ic_error_triangle
        }

        override fun networkIconDrawableResLarge() = R.drawable.ic_error_triangle

        override fun displayNameStringRes(): Int {
            return R.string.unknown
        }
    };

    /**
     * The else branch means a new Instagram constant reads false until it is added to this list.
     */
    val isInstagramType: Boolean
        get() = when (this) {
            INSTAGRAM, INSTAGRAM_BUSINESS -> true
            else -> false
        }

    /**
     * As with isInstagramType, a new LinkedIn constant reads false until it is listed here.
     */
    val isLinkedInType: Boolean
        get() = when (this) {
            LINKEDIN, LINKEDIN_COMPANY -> true
            else -> false
        }

    /**
     * Only these three constants return true; every other constant, UNSUPPORTED included, returns
     * false.
     */
    fun shouldEnableMobilePublishing(): Boolean = when (this) {
        INSTAGRAM, INSTAGRAM_BUSINESS, TIKTOK -> true
        else -> false
    }

    /**
     * True for exactly YOUTUBE and TIKTOK. Note that shouldEnableMobilePublishing includes TIKTOK
     * but not YOUTUBE, so the two checks do not line up.
     */
    fun isCdtoOnly(): Boolean {
        return this == YOUTUBE || this == TIKTOK
    }

    /**
     * Only TikTok and YouTube map to comment message types. Every other constant, Instagram
     * included, gets MessageType.UNSUPPORTED.
     */
    fun getReplyMessageType(): MessageType = when(this) {
        TIKTOK -> MessageType.TIKTOK_COMMENT
        YOUTUBE -> MessageType.YOUTUBE_COMMENT
        else -> MessageType.UNSUPPORTED
    }

    companion object {
        /**
         * JvmStatic lets Java call SocialEnum.from directly instead of going through Companion.
         */
        @JvmStatic
        fun from(apiKey: String?): SocialEnum {
            // Scans entries in declaration order and compares keys with ==, which is
            // case-sensitive. "twitter" returns X, but "Twitter" matches nothing; null never
            // equals any apiKey. Both fall through to UNSUPPORTED, so the method never returns
            // null.
            return entries.firstOrNull { it.apiKey == apiKey } ?: UNSUPPORTED
        }
    }
}
