/*
 * Models the ways a screen can be opened as parcelable singleton objects. Each object can turn
 * itself into an analytics Event that shares the event name and name with the others and carries
 * its own source label.
 */
package com.nordetia.android.compose.analytics

import android.os.Parcelable
import com.nordetia.android.analytics.Event
import kotlinx.android.parcel.Parcelize

private const val SOURCE_NAVIGATION = "Navigation"
private const val SOURCE_NOTIFICATION = "Notification"
private const val SOURCE_NOTIFICATION_CENTER = "Notification Center"

/**
 * Each subclass passes only source, so eventName stays Screen View and name stays Compose.
 */
sealed class ScreenOpenedEvent(
    private val eventName: String = "Screen View",
    private val name: String = "Compose",
    private val source: String
) : Parcelable {

    /**
     * Builds a new Event on each call; for SourceNotification this gives name Compose and source
     * Notification.
     */
    fun getAnalyticsEvent(): Event = Event.Builder(eventName)
        .name(name)
        .source(source)
        .build()

    @Parcelize
    object SourceNavigation : ScreenOpenedEvent(source = SOURCE_NAVIGATION)

    @Parcelize
    object SourceNotification : ScreenOpenedEvent(source = SOURCE_NOTIFICATION)

    @Parcelize
    object SourceNotificationCenter : ScreenOpenedEvent(source = SOURCE_NOTIFICATION_CENTER)
}
