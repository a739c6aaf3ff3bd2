/*
 * Adapts the app's events to a Mixpanel client made on the first init, tagging each later event
 * with the client platform and the signed-in user's id.
 */
package com.nordetia.android.core.analytics

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.nordetia.android.core.analytics.Analytics.toEvent
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.user.domain.UserDTO
import org.json.JSONObject

/**
 * Tracks the events through Mixpanel. Events logged before init wait in memory and are sent, in
 * order, once init has made the client; later inits keep the first user.
 */
class MixPanel : Analytics.AnalyticsProvider {

    private var mixpanel: MixpanelAPI? = null
    private val queuedEvents = mutableListOf<Event>()

    override fun init(user: UserDTO?, group: GroupDTO, context: Context) {
        if (mixpanel != null) return
        // With no user, or a user without an id, the client is identified by an empty id.
        val userId = user?.id?.toString().orEmpty()
        mixpanel = MixpanelAPI.getInstance(context, PROJECT_TOKEN, false).apply {
            identify(userId)
            // Super properties are added to every event tracked afterwards, the queued ones
            // included.
            registerSuperProperties(JSONObject().apply {
                put(Property.CLIENT, "Android")
                put(Property.LOGIN_USER_ID, userId)
            })
        }
        queuedEvents.forEach(::log)
        queuedEvents.clear()
    }

    override fun log(event: Event?) {
        if (event == null) return
        // track returns Unit, so the elvis queues the event only when there is no client yet.
        mixpanel?.track(event.name, event.properties) ?: queuedEvents.add(event)
    }

    override fun logUploadEvent(event: Event?) = log(event)

    override fun trackLocal(event: Analytics.LocalEvent) = log(event.toEvent())

    override fun trackSection(section: String, properties: Map<String, Any>) = log(Analytics.sectionEvent(section, properties))

    override fun logFullStorySessionURL(sessionUrl: String) {
        // The URL becomes a super property, so events after this carry it until it is
        // unregistered; before init the call is ignored, not queued.
        mixpanel?.registerSuperProperties(JSONObject().put(FULLSTORY_SESSION_URL, sessionUrl))
    }

    override fun unRegisterFullStorySessionURL() {
        mixpanel?.unregisterSuperProperty(FULLSTORY_SESSION_URL)
    }

    private companion object {
        const val PROJECT_TOKEN = "YOUR_MIXPANEL_PROJECT_TOKEN"
        const val FULLSTORY_SESSION_URL = "FullStory Session URL"
    }
}
