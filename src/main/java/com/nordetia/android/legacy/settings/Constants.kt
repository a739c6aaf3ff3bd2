/*
 * Defines shared string keys for intent extras and preference entries, plus an animation duration,
 * used across the settings code.
 */
package com.nordetia.android.legacy.settings

const val EXTRA_NAVIGATION_PATH = "extra_navigation_path"
const val EXTRA_NECTAR_PATH = "extra_navigation_nectar_path"
const val KEY_TRENDING_CONTENT_ENABLED = "key_trending_content_enabled"
const val KEY_VIDEO_AUTO_PLAY_ENABLED = "key_video_auto_play_enabled"
const val KEY_PREF_INTERCOM_PUSH_NOTIFICATIONS_OFF = "key_pref_intercom_push_notifications_off"

const val ALPHA_ANIMATION_DURATION = 500L
