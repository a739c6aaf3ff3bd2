/*
 * Lists supported post types with their request keys; from maps an unknown key to INSTAGRAM_FEED
 * instead of failing.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.repository.model

enum class PostType(val apiKey: String) {
    INSTAGRAM_FEED("instagram_feed"),
    INSTAGRAM_STORY("instagram_story"),
    TIKTOK_FEED("tiktok_feed")
    ;

    companion object {
        fun from(apiKey: String): PostType {
            return values().find { it.apiKey == apiKey } ?: INSTAGRAM_FEED
        }
    }
}
