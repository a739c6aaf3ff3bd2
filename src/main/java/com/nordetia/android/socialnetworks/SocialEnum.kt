/*
 * Describes each supported social network as an enum constant: its posting limits for text, images
 * and videos, plus the display-name string resource, icon drawable and analytics label. Each
 * constant overrides only the SocialSpecs members that differ from the interface defaults, so any
 * limit it leaves out falls back to zero or false. from() turns an API key string into a constant
 * and falls back to UNSUPPORTED when nothing matches.
 */
package com.nordetia.android.socialnetworks

import com.nordetia.android.R

/**
 * Each constant is an anonymous subclass implementing SocialSpecs. from() compares against apiKey,
 * so keys must stay distinct, or the constant declared first would hide the later one.
 */
enum class SocialEnum constructor(val apiKey: String) : SocialSpecs {
    TWITTER("twitter") {
        override fun analyticString() = "Twitter"
        override fun displayNameStringRes() = R.string.twitter_name
        override fun iconDrawableRes() = R.drawable.network_official_icon_twitter
        override fun characterLimit() = 280
        override fun supportsImages() = true
        override fun imageLimit() = 4
        // Float.MIN_VALUE is the smallest positive Float, not the most negative one. Paired with
        // Float.MAX_VALUE, it gives an aspect ratio range open from just above zero upward.
        override fun maxImageAspectRatio() = Float.MAX_VALUE
        override fun minImageAspectRatio() = Float.MIN_VALUE
        // The L suffix makes the product a Long: 5 * 1024 * 1024 gives 5,242,880.
        override fun maxImageSize() = 5L * 1024 * 1024
        override fun supportsVideos() = true
        override fun maxVideoDimension() = Integer.MAX_VALUE
        // 512L * 1024 * 1024 gives 536,870,912.
        override fun maxVideoSize() = 512L * 1024 * 1024
        override fun minVideoDuration() = 500L
        override fun maxVideoAspectRatio() = Float.MAX_VALUE
        override fun minVideoAspectRatio() = Float.MIN_VALUE
        // Durations are in milliseconds, as YOUTUBE's 12-hour value shows, so this allows 500 ms
        // up to 140,000 ms.
        override fun maxVideoDuration() = 140000L
    },
    FACEBOOK("facebook") {
        override fun analyticString() = "Facebook"
        override fun displayNameStringRes() = R.string.fb_name
        override fun iconDrawableRes() = R.drawable.network_official_icon_facebook
        override fun characterLimit() = 5000
        override fun supportsImages() = true
        override fun imageLimit() = 10
        override fun maxImageAspectRatio() = Float.MAX_VALUE
        override fun minImageAspectRatio() = Float.MIN_VALUE
        override fun maxImageSize() = 8L * 1024 * 1024
        override fun supportsVideos() = true
        override fun maxVideoDimension() = Integer.MAX_VALUE
        // 1792L * 1024 * 1024 gives 1,879,048,192, which is still below Int.MAX_VALUE. The larger
        // sizes further down do need Long.
        override fun maxVideoSize() = 1792L * 1024 * 1024
        override fun minVideoDuration() = 500L
        override fun maxVideoAspectRatio() = Float.MAX_VALUE
        override fun minVideoAspectRatio() = Float.MIN_VALUE
        override fun maxVideoDuration() = 600000L
    },
    /**
     * Every spec here repeats INSTAGRAM value for value, so a change to one must be made to both.
     */
    INSTAGRAM_BUSINESS("fb_instagram_account") { //See INSTAGRAM for specific specs
        override fun analyticString() = "Instagram Business"
        override fun displayNameStringRes() = R.string.instagram_business_name
        override fun iconDrawableRes() = R.drawable.network_official_icon_instagram

        override fun characterLimit() = 2200
        override fun supportsImages() = true
        override fun imageLimit() = 10
        // Unlike the open Float.MIN_VALUE to Float.MAX_VALUE range most networks use, images here
        // are held to a finite range from 0.8f to 1.91f.
        override fun maxImageAspectRatio() = 1.91f
        override fun minImageAspectRatio() = 0.8f
        override fun maxImageSize() = 8L * 1024 * 1024
        override fun supportsVideos() = true
        // This is a finite pixel cap, where the other video-capable networks use
        // Integer.MAX_VALUE.
        override fun maxVideoDimension() = 1920
        override fun maxVideoSize() = 100L * 1024 * 1024
        // 3L * 1000 gives 3,000 ms, and maxVideoDuration's 60L * 1000 gives 60,000 ms.
        override fun minVideoDuration() = 3L * 1000
        override fun maxVideoAspectRatio() = 1.778f
        override fun minVideoAspectRatio() = 0.8f
        override fun maxVideoDuration() = 60L * 1000
    },
    INSTAGRAM("instagram") {
        override fun analyticString() = "Instagram"
        override fun displayNameStringRes() = R.string.instagram_name
        override fun iconDrawableRes() = R.drawable.network_official_icon_instagram
        override fun characterLimit() = 2200
        override fun supportsImages() = true
        override fun imageLimit() = 10
        override fun maxImageAspectRatio() = 1.91f
        override fun minImageAspectRatio() = 0.8f
        override fun maxImageSize() = 8L * 1024 * 1024
        override fun supportsVideos() = true
        override fun maxVideoDimension() = 1920
        override fun maxVideoSize() = 100L * 1024 * 1024
        override fun minVideoDuration() = 3L * 1000
        override fun maxVideoAspectRatio() = 1.778f
        override fun minVideoAspectRatio() = 0.8f
        override fun maxVideoDuration() = 60L * 1000
    },
    LINKEDIN("linkedin") {
        override fun analyticString() = "LinkedIn"
        override fun displayNameStringRes() = R.string.linkedIn_personal_name
        override fun iconDrawableRes() = R.drawable.network_official_icon_linkedin
        override fun characterLimit() = 1300
        override fun supportsImages() = true
        override fun imageLimit() = 9
        override fun maxImageAspectRatio() = Float.MAX_VALUE
        override fun minImageAspectRatio() = Float.MIN_VALUE
        override fun maxImageSize() = 5L * 1024 * 1024
        // videoLimit is 0 and supportsVideos keeps its false default, so every video bound here is
        // the SocialSpecs zero.
        override fun videoLimit() = 0
    },
    LINKEDIN_COMPANY("linkedin_company") {
        override fun analyticString() = "LinkedIn Company"
        override fun displayNameStringRes() = R.string.linkedIn_company_name
        override fun iconDrawableRes() = R.drawable.network_official_icon_linkedin
        override fun characterLimit() = 1300
        override fun supportsImages() = true
        override fun imageLimit() = 9
        override fun maxImageAspectRatio() = 2.4f
        override fun minImageAspectRatio() = 0.42f
        override fun maxImageSize() = 5L * 1024 * 1024
        override fun supportsVideos() = true
        override fun maxVideoDuration() = 600000L
        override fun minVideoDuration() = 3000L
        // 5L * 1024 * 1024 * 1024 gives 5,368,709,120, which is above Int.MAX_VALUE
        // (2,147,483,647). The L on the first factor keeps the whole product in Long so it does
        // not wrap.
        override fun maxVideoSize() = 5L * 1024 * 1024 * 1024 //5GB
        override fun maxVideoDimension() = Integer.MAX_VALUE
        override fun minVideoAspectRatio() = Float.MIN_VALUE
        override fun maxVideoAspectRatio() = Float.MAX_VALUE
    },
    PINTEREST("pinterest") {
        override fun analyticString() = "Pinterest"
        override fun displayNameStringRes() = R.string.pinterest
        override fun iconDrawableRes() = R.drawable.network_official_icon_pinterest
        override fun characterLimit() = 500
        override fun supportsImages() = true
        // Only one image per post, the same as GOOGLE_MY_BUSINESS.
        override fun imageLimit() = 1
        override fun maxImageAspectRatio() = Float.MAX_VALUE
        override fun minImageAspectRatio() = Float.MIN_VALUE
        override fun maxImageSize() = 5L * 1024 * 1024
        override fun videoLimit() = 0
    },
    GOOGLE_MY_BUSINESS("google_my_business") {
        override fun analyticString() = "Google My Business"
        override fun displayNameStringRes() = R.string.google_my_business_name
        override fun iconDrawableRes() = R.drawable.network_official_icon_google_my_business
        override fun characterLimit() = 1500
        override fun supportsImages() = true
        override fun imageLimit() = 1
        override fun maxImageAspectRatio() = Float.MAX_VALUE
        override fun minImageAspectRatio() = Float.MIN_VALUE
        // 40L * 1024 * 1024 gives 41,943,040, the largest image size of any constant.
        override fun maxImageSize() = 40L * 1024 * 1024
        override fun videoLimit() = 0
    },
    YOUTUBE("youtube") {
        override fun analyticString() = "YouTube"
        override fun displayNameStringRes() = R.string.you_tube
        override fun iconDrawableRes() = R.drawable.network_official_icon_youtube
        override fun characterLimit() = 5000
        // No image member is overridden, so supportsImages stays false and imageLimit stays 0,
        // while videoLimit keeps its default of 1.
        override fun supportsVideos() = true
        // This is the only constant that turns supportsMultipleDates off; every other one inherits
        // true.
        override fun supportsMultipleDates() = false
        override fun maxVideoDimension() = Integer.MAX_VALUE
        // 128L * 1024 * 1024 * 1024 gives 137,438,953,472.
        override fun maxVideoSize() = 128L * 1024 * 1024 * 1024  // 128GB
        override fun minVideoDuration() = 500L
        override fun maxVideoAspectRatio() = Float.MAX_VALUE
        override fun minVideoAspectRatio() = Float.MIN_VALUE
        override fun maxVideoDuration() = 12L * 60 * 60 * 1000 // 12 hours
    },
    /**
     * Only the name, icon and analytics label are overridden, so characterLimit is 0 and both
     * images and videos are unsupported.
     */
    GOOGLE_ANALYTICS("google_analytics_website") {
        override fun analyticString() = "Google Analytics"
        override fun displayNameStringRes() = R.string.google_analytics_name
        override fun iconDrawableRes() = R.drawable.network_official_icon_google_analytics
    },
    TRIPADVISOR("tripadvisor") {
        override fun analyticString() = "Tripadvisor"
        override fun displayNameStringRes() = R.string.tripadvisor_name
        override fun iconDrawableRes() = R.drawable.network_official_icon_tripadvisor
        // Sets a text limit only; images and videos stay at their unsupported defaults.
        override fun characterLimit() = 5000
    },
    /**
     * The fallback from() returns when no key matches.
     */
    UNSUPPORTED("") {
        override fun analyticString() = "Unsupported Social"
        override fun displayNameStringRes() = R.string.unknown
        override fun iconDrawableRes() = R.drawable.error_gray
    };

    /**
     * These group the personal and business variants, so callers can branch on the network family
     * without listing both constants.
     */
    fun isInstagramType() = this == INSTAGRAM || this == INSTAGRAM_BUSINESS
    fun isLinkedInType() = this == LINKEDIN || this == LINKEDIN_COMPANY

    companion object {
        @JvmStatic
        fun from(apiKey: String?): SocialEnum {
            for (se in SocialEnum.values()) {
                if (se.apiKey == apiKey) return se
            }
            return UNSUPPORTED
        }
    }
}
