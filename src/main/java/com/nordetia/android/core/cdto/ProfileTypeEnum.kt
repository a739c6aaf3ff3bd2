/*
 * Lists the profile types, each paired with the string that stands for it in JSON. @get:JsonValue
 * makes Jackson write each constant as its value string rather than its constant name. The strings
 * often differ from the names, so code matching on JSON text must use value, not name.
 */
package com.nordetia.android.core.cdto

import com.fasterxml.jackson.annotation.JsonValue

enum class ProfileTypeEnum(@get:JsonValue val value: String) {
    TWITTER("twitter"),
    FACEBOOK("facebook"),
    FB_AD_ACCOUNT("fb_ad_account"),
    /**
     * Here the JSON string spells out instagram, while the constant name shortens it.
     */
    FB_IG_ACCOUNT("fb_instagram_account"),
    FB_GROUP("fb_group"),
    INSTAGRAM("instagram"),
    LINKEDIN("linkedin"),
    LINKEDIN_COMPANY("linkedin_company"),
    LINKEDIN_AD_ACCOUNT("linkedin_ad_account"),
    GPLUS("gplus"),
    GANALYTICS("ganalytics"),
    GANALYTICS_PROPERTY("google_analytics_property"),
    GOOGLE_MY_BUSINESS("google_my_business"),
    TRIPADVISOR("tripadvisor"),
    TRIPADVISOR_USER("tripadvisor_user"),
    PINTEREST("pinterest"),
    YOUTUBE("youtube"),
    YOUTUBE_CHANNEL("youtube_channel"),
    TWITTER_AD_ACCOUNT("twitter_ad_account"),
    GLASSDOOR("glassdoor"),
    GLASSDOOR_USER("glassdoor_user"),
    /**
     * The JSON string is google_user, which cannot be worked out from the constant name.
     */
    GOOGLE_MY_BUSINESS_USER("google_user"),
    GBM_AGENT("gbm_agent"),
    GBM_LOCATION("gbm_location"),
    GBM_USER("gbm_user"),
    YELP("yelp"),
    YELP_USER("yelp_user"),
    WHATSAPP("whatsapp"),
    WHATSAPP_USER("whatsapp_user"),
    TIKTOK("tiktok"),
    TIKTOK_USER("tiktok_user"),
    TIKTOK_AD_ACCOUNT("tiktok_ad_account"),
    GOOGLE_PLAYSTORE_APP("google_play_store"),
    GOOGLE_PLAYSTORE_USER("google_play_user"),
    APPLE_APPSTORE_APP("apple_app_store"),
    APPLE_APPSTORE_USER("apple_app_user"),
    REDDIT("reddit"),
    THREADS("threads"),
    THREADS_USER("threads_user"),
    TRUSTPILOT_BUSINESS_UNIT("trustpilot"),
    TRUSTPILOT_USER("trustpilot_user"),
    BUSINESS_MENTION("business_mention")
}
