/*
 * Defines the screen-view analytics events for the Compose screen, one singleton for each way the
 * screen was opened. All three keep the default event name and name and differ only in source.
 * Because they are Parcelable, they can be passed through Android bundles.
 */
package com.nordetia.android.legacy.compose.analytics

import android.os.Parcelable
import com.nordetia.android.core.analytics.Event
import kotlinx.parcelize.Parcelize

private const val SOURCE_NAVIGATION = "Navigation"
private const val SOURCE_NOTIFICATION = "Notification"
private const val SOURCE_NOTIFICATION_CENTER = "Notification Center"

internal sealed class ScreenOpenedEvent private constructor(
    private val eventName: String = "Screen View",
    private val name: String = "Compose",
    private val source: String,
) : Parcelable {
    /**
     * Each call builds a new Event.
     */
    fun getAnalyticsEvent() = Event.Builder(eventName).name(name).source(source).build()

    @Parcelize
    object SourceNavigation : ScreenOpenedEvent(source = SOURCE_NAVIGATION)

    @Parcelize
    object SourceNotification : ScreenOpenedEvent(source = SOURCE_NOTIFICATION)

    @Parcelize
    object SourceNotificationCenter : ScreenOpenedEvent(source = SOURCE_NOTIFICATION_CENTER)
}
