package com.nordetia.android.legacy.publishing.streams.data.model

/**
 * What a boosted post's ad set optimizes for, as Facebook names it.
 */
enum class OptimizationGoal {
    NONE,
    APP_INSTALLS,
    BRAND_AWARENESS,
    ENGAGED_USERS,
    EVENT_RESPONSES,
    IMPRESSIONS,
    LEAD_GENERATION,
    LINK_CLICKS,
    PAGE_LIKES,
    POST_ENGAGEMENT,
    REACH,
    THRUPLAY,
    VIDEO_VIEWS
}
