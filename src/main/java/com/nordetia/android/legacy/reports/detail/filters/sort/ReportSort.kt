/*
 * Lists the metrics a report can be sorted by. Each entry carries apiKey, the string used to
 * request that sort. Each entry also overrides nameStringRes to return the label resource shown
 * for it. The enum adds no state or behaviour beyond these two values, so a new sort option needs
 * only a key and a string resource.
 */
package com.nordetia.android.legacy.reports.detail.filters.sort

import androidx.annotation.StringRes
import com.nordetia.android.R

/**
 * The Kotlin entry name and apiKey are independent, so renaming an entry leaves the requested key
 * unchanged; for example PUBLISHED_DATE sends "date".
 */
enum class ReportSort(val apiKey: String): ReportSortSpecs {

    /**
     * Declaration order sets each ordinal and the order values() returns, so inserting an entry
     * here shifts the ordinals of every entry after it.
     */
    @StringRes
    PUBLISHED_DATE("date") {
        override fun nameStringRes(): Int {
            return R.string.published_date
        }
    },

    @StringRes
    IMPRESSIONS("impressions") {
        override fun nameStringRes(): Int {
            return R.string.impressions
        }
    },

    @StringRes
    REACH("reach") {
        override fun nameStringRes(): Int {
            return R.string.reach
        }
    },

    @StringRes
    POTENTIAL_REACH("potential_reach") {
        override fun nameStringRes(): Int {
            return R.string.potential_reach
        }
    },

    /**
     * The key and label both say per impression, while the entry name leaves that qualifier out.
     */
    @StringRes
    ENGAGEMENT_RATE("engagement_rate_per_impression") {
        override fun nameStringRes(): Int {
            return R.string.engagement_rate_per_impression
        }
    },

    @StringRes
    ENGAGEMENTS("engagements") {
        override fun nameStringRes(): Int {
            return R.string.engagements
        }
    },

    @StringRes
    REACTIONS("reactions") {
        override fun nameStringRes(): Int {
            return R.string.reactions
        }
    },

    @StringRes
    COMMENTS("comments") {
        override fun nameStringRes(): Int {
            return R.string.comments
        }
    },

    @StringRes
    SHARES("shares") {
        override fun nameStringRes(): Int {
            return R.string.shares
        }
    },

    @StringRes
    SAVES("saves") {
        override fun nameStringRes(): Int {
            return R.string.saves
        }
    },

    @StringRes
    POST_LINK_CLICKS("post_link_clicks") {
        override fun nameStringRes(): Int {
            return R.string.post_link_clicks
        }
    },

    @StringRes
    OTHER_POST_CLICKS("other_post_clicks") {
        override fun nameStringRes(): Int {
            return R.string.other_post_clicks
        }
    },

    @StringRes
    OTHER_ENGAGEMENTS("other_engagements") {
        override fun nameStringRes(): Int {
            return R.string.other_engagements
        }
    },

    @StringRes
    VIDEO_VIEWS("video_views") {
        override fun nameStringRes(): Int {
            return R.string.video_views
        }
    },

    @StringRes
    STORY_TAPS_BACK("story_taps_back") {
        override fun nameStringRes(): Int {
            return R.string.story_taps_back
        }
    },

    /**
     * Kotlin accepts the trailing comma after this last entry because the enum declares no members
     * after its entries.
     */
    @StringRes
    STORY_EXITS("story_exits") {
        override fun nameStringRes(): Int {
            return R.string.story_exits
        }
    },

}
