/*
 * Represents how the sent detail screen was opened: three parcelable singletons share the default
 * event name, screen name and section, and differ only in source.
 */
package com.nordetia.android.legacy.publishing.sent.analytics

import android.os.Parcelable
import com.nordetia.android.core.analytics.Event
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ScreenOpenedEvent private constructor(
    private val eventName: String = EVENT_NAME,
    private val name: String = NAME,
    private val section: String = EVENT_SECTION,
    private val source: String
) : Parcelable {

    @Parcelize
    object SourceNavigation : ScreenOpenedEvent(source = SOURCE_NAVIGATION),
        Parcelable

    @Parcelize
    object SourceNotification : ScreenOpenedEvent(source = SOURCE_NOTIFICATION),
        Parcelable

    @Parcelize
    object SourceNotificationCenter : ScreenOpenedEvent(source = SOURCE_NOTIFICATION_CENTER),
        Parcelable

    /**
     * Builds a new Event on each call, so SourceNotification, for example, yields source
     * Notification with section Publishing.
     */
    fun getAnalyticsEvent() = Event.Builder(eventName)
        .name(name)
        .source(source)
        .section(section)
        .build()
}
