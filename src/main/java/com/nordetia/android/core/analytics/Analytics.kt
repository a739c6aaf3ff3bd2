package com.nordetia.android.core.analytics

import android.content.Context
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.user.domain.UserDTO
import org.json.JSONObject
import timber.log.Timber

/**
 * The app's analytics: one provider that hands every event to each backend (Mixpanel and Firebase
 * Analytics). Events logged before [init] are held by each backend and sent once it is set up.
 * Reporting never throws into its callers; a failure is logged.
 */
object Analytics {

    interface AnalyticsProvider {
        /**
         * Sets the backends up for the signed-in user and the selected group.
         */
        fun init(user: UserDTO?, group: GroupDTO, context: Context)

        fun log(event: Event?)

        fun logUploadEvent(event: Event?)

        /**
         * An event that a feature builds from its own fields.
         */
        fun trackLocal(event: LocalEvent)

        /**
         * An event named after a section of the app, with the section's properties.
         */
        fun trackSection(section: String, properties: Map<String, Any>)

        /**
         * Ties the events that follow to the given session recording.
         */
        fun logFullStorySessionURL(sessionUrl: String)

        fun unRegisterFullStorySessionURL()
    }

    /**
     * An event a feature describes by its own name and properties (a push notification action, a
     * task command, ...).
     */
    interface LocalEvent {
        val name: String
        val properties: Map<String, String>
    }

    /**
     * The screens that events name as their source.
     */
    enum class Screen {
        FDLG
    }

    /**
     * Buckets of a date range's length, sent as its value.
     */
    enum class RangeValue(val value: String) {
        `7_DAYS`("7 Days"),
        `30_DAYS`("30 Days"),
        `90_DAYS`("90 Days"),
        CUSTOM("Custom")
    }

    private var analyticsProvider: AnalyticsProvider? = null

    @JvmStatic
    @Synchronized
    fun getProvider(): AnalyticsProvider =
        analyticsProvider ?: AnalyticsManager(listOf(MixPanel(), FirebaseAnalyticsWrapper())).also { analyticsProvider = it }

    @JvmStatic
    @Synchronized
    fun init(user: UserDTO?, group: GroupDTO, context: Context) {
        report { getProvider().init(user, group, context) }
    }

    @JvmStatic
    @Synchronized
    fun log(event: Event?) {
        if (event != null) report { getProvider().log(event) }
    }

    /**
     * The next provider starts over: its backends wait for init again.
     */
    @JvmStatic
    @Synchronized
    fun finishSession() {
        analyticsProvider = null
    }

    private inline fun report(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            Timber.e(e, "REPORTING FAILURE")
        }
    }

    internal fun LocalEvent.toEvent() = Event(name, JSONObject(properties))

    internal fun sectionEvent(section: String, properties: Map<String, Any>): Event {
        val json = JSONObject()
        properties.forEach { (key, value) ->
            json.put(key, if (value is Array<*>) org.json.JSONArray(value.toList()) else value)
        }
        return Event(section, json)
    }
}
