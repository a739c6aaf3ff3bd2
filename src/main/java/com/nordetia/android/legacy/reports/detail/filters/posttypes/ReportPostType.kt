/*
 * Enumerates report post types, each with a fixed string key and, via ReportPostTypeSpecs,
 * resource IDs for an icon and a name.
 */
package com.nordetia.android.legacy.reports.detail.filters.posttypes

import com.nordetia.android.R
import com.nordetia.android.legacy.socialnetworks.SocialEnum

enum class ReportPostType(val apiKey: String) : ReportPostTypeSpecs {
    /**
     * POST alone uses a drawable of its own; the others take the large network icon of a
     * SocialEnum constant.
     */
    POST("post") {
        override fun iconDrawableRes() = R.drawable.ic_globe
        override fun nameStringRes() = R.string.post_title
    },
    /**
     * QUOTE and AT_REPLY share the SocialEnum.X icon and differ only in key and name.
     */
    QUOTE("quoteTweet") {
        override fun iconDrawableRes() = SocialEnum.X.networkIconDrawableResLarge()
        override fun nameStringRes() = R.string.quote
    },
    AT_REPLY("atReply") {
        override fun iconDrawableRes() = SocialEnum.X.networkIconDrawableResLarge()
        override fun nameStringRes() = R.string.at_reply
    },
    AD_POST("adPost") {
        override fun iconDrawableRes() = SocialEnum.FACEBOOK.networkIconDrawableResLarge()
        override fun nameStringRes() = R.string.ad_post
    },
    STORY("story") {
        override fun iconDrawableRes() = SocialEnum.INSTAGRAM_BUSINESS.networkIconDrawableResLarge()
        override fun nameStringRes() = R.string.story_title
    },
    SAVE("save") {
        override fun iconDrawableRes() = SocialEnum.PINTEREST.networkIconDrawableResLarge()
        override fun nameStringRes() = R.string.save
    }
}
