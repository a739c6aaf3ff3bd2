/*
 * Top-level compile-time constants for the settings package: one Long duration value and five
 * string keys whose values mirror their names.
 */
package com.nordetia.android.settings

const val ALPHA_ANIMATION_DURATION = 500L
const val EXTRA_NAVIGATION_PATH = "extra_navigation_path"
const val EXTRA_NECTAR_PATH = "extra_navigation_nectar_path"
const val KEY_PREF_INTERCOM_PUSH_NOTIFICATIONS_OFF = "key_pref_intercom_push_notifications_off"
const val KEY_TRENDING_CONTENT_ENABLED = "key_trending_content_enabled"
const val KEY_VIDEO_AUTO_PLAY_ENABLED = "key_video_auto_play_enabled"
