/*
 * Adapts the app's events to Firebase Analytics, holding them until init supplies a context.
 */
package com.nordetia.android.core.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.nordetia.android.core.analytics.Analytics.toEvent
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.user.domain.UserDTO

/**
 * Logs the events to Firebase Analytics under lower-case, underscored names ("Screen View" is
 * screen_view, which Firebase records by itself and so is not sent). Events logged before init
 * wait in memory.
 */
class FirebaseAnalyticsWrapper : Analytics.AnalyticsProvider {

    /**
     * Null until init; while it is null, log queues events and the session-recording calls do
     * nothing.
     */
    private var instance: FirebaseAnalytics? = null
    private val queuedEvents = mutableListOf<Event>()

    override fun init(user: UserDTO?, group: GroupDTO, context: Context) {
        // This runs on every init, with no first-init guard, so each init sets the user id again,
        // null when there is no user.
        instance = FirebaseAnalytics.getInstance(context).apply { setUserId(user?.id?.toString()) }
        // The queue is replayed after instance is set, so the events are sent rather than queued
        // again.
        queuedEvents.forEach(::log)
        queuedEvents.clear()
    }

    override fun log(event: Event?) {
        if (event == null) return
        val analytics = instance ?: run { queuedEvents.add(event); return }
        // For example, "Post Sent" becomes "post_sent".
        val eventName = event.name.replace(" ", "_").lowercase()
        if (eventName != "screen_view") {
            analytics.logEvent(eventName, Bundle().apply {
                // Every property value is sent as its string form, so a number 3 arrives as "3".
                event.properties.keys().forEach { key -> putString(key, event.properties.get(key).toString()) }
            })
        }
    }

    override fun logUploadEvent(event: Event?) = log(event)

    override fun trackLocal(event: Analytics.LocalEvent) = log(event.toEvent())

    override fun trackSection(section: String, properties: Map<String, Any>) = log(Analytics.sectionEvent(section, properties))

    override fun logFullStorySessionURL(sessionUrl: String) {
        // takeLast keeps the final 36 characters of a longer URL, so the Firebase user property
        // carries its tail.
        instance?.setUserProperty(FULLSTORY_SESSION, sessionUrl.takeLast(MAX_USER_PROPERTY_LENGTH))
    }

    override fun unRegisterFullStorySessionURL() {
        instance?.setUserProperty(FULLSTORY_SESSION, null)
    }

    private companion object {
        const val FULLSTORY_SESSION = "fullstory_session"
        const val MAX_USER_PROPERTY_LENGTH = 36
    }
}
