/*
 * Internal defaults for ScreenOpenedEvent: the event name, screen name and section, plus one
 * source label for each subtype.
 */
@file:JvmName("ScreenOpenedEventKt")

package com.nordetia.android.legacy.publishing.sent.analytics

internal const val EVENT_NAME = "Screen View"
internal const val NAME = "Sent Detail"
internal const val EVENT_SECTION = "Publishing"

internal const val SOURCE_NAVIGATION = "Navigation"
internal const val SOURCE_NOTIFICATION = "Notification"
internal const val SOURCE_NOTIFICATION_CENTER = "Notification Center"
