/*
 * Lists the report published statuses, each with its own key string and, through per-constant
 * bodies, its own icon and name resources.
 */
package com.nordetia.android.legacy.reports.detail.filters.publishedstatus

import com.nordetia.android.R
import com.nordetia.android.legacy.socialnetworks.SocialEnum

enum class ReportPublishedStatus(val apiKey: String) : PublishedStatusSpecs {
    PUBLISHED(apiKey = "published") {
        override fun iconDrawableRes(): Int =
            R.drawable.ic_globe

        override fun nameStringRes(): Int =
            R.string.published
    },
    UNPUBLISHED(apiKey = "unpublished") {
        // UNPUBLISHED and BOOSTED both reuse the large Facebook network icon, and only PUBLISHED
        // uses the globe drawable.
        override fun iconDrawableRes(): Int =
            SocialEnum.FACEBOOK.networkIconDrawableResLarge()

        override fun nameStringRes(): Int =
            R.string.unpublished
    },
    BOOSTED(apiKey = "boosted") {
        override fun iconDrawableRes(): Int =
            SocialEnum.FACEBOOK.networkIconDrawableResLarge()

        override fun nameStringRes(): Int =
            R.string.boosted
    };
}
