/*
 * Pairs each supported reminder post kind with its lowercase snake_case wire string.
 */
package com.nordetia.android.legacy.publishing.reminder.data.api

enum class ReminderPostType(val value: String) {
    INSTAGRAM_FEED("instagram_feed"),
    INSTAGRAM_STORY("instagram_story"),
    TIKTOK_FEED("tiktok_feed"),
    ;
}
