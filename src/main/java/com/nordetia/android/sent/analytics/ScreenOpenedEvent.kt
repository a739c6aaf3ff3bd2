/*
 * Parcelable screen-view events for the sent detail screen, one singleton per way the screen was
 * opened, each turned into an analytics Event by getAnalyticsEvent.
 */
package com.nordetia.android.sent.analytics

import android.os.Parcelable
import com.nordetia.android.analytics.Event
import kotlinx.android.parcel.Parcelize

private const val NAME = "Sent Detail"

private const val SOURCE_NAVIGATION = "Navigation"
private const val SOURCE_NOTIFICATION = "Notification"
private const val SOURCE_NOTIFICATION_CENTER = "Notification Center"

/**
 * Only source differs between subclasses, e.g. SourceNotification builds a Screen View event named
 * Sent Detail, section Publishing, source Notification.
 */
sealed class ScreenOpenedEvent(private val eventName: String = "Screen View",
                               private val name: String = NAME,
                               private val section: String = "Publishing",
                               private val source: String) : Parcelable {

    @Parcelize
    object SourceNavigation : ScreenOpenedEvent(source = SOURCE_NAVIGATION)
    @Parcelize
    object SourceNotification : ScreenOpenedEvent(source = SOURCE_NOTIFICATION)
    @Parcelize
    object SourceNotificationCenter : ScreenOpenedEvent(source = SOURCE_NOTIFICATION_CENTER)

    fun getAnalyticsEvent(): Event =
            Event.Builder(eventName)
                    .name(name)
                    .source(source)
                    .section(section)
                    .build()
}
