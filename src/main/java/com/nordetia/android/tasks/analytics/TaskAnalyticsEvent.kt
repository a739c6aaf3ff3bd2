/*
 * Defines task analytics events as a sealed hierarchy over Event. Each subclass fills the event's
 * properties in its init block with a name, a method, the Task Message screen name and the Tasks
 * section. TaskActionEvent defaults to the Task Action event named Update Task and also records
 * the four flags of TaskAnalyticsProperties. TaskMessageAction takes its event name from the
 * caller.
 */
package com.nordetia.android.tasks.analytics

import com.nordetia.android.analytics.Event
import org.json.JSONObject

/**
 * Each event hands Event a new empty JSONObject, which the subclasses then fill.
 */
sealed class TaskAnalyticsEvent(eventName: String) :
    Event(eventName, JSONObject()) {

    class TaskActionEvent(method: String,
                          taskAnalyticsProperties: TaskAnalyticsProperties,
                          name: String = TASK_UPDATE,
                          eventName: String = TASK_ACTION) :
        TaskAnalyticsEvent(eventName) {
        init {
            properties().apply {
                put("Name", name)
                put("Method", method)
                put("Screen Name", TASK_MESSAGE)
                put("Section", "Tasks")
                put("Created", taskAnalyticsProperties.created)
                put("Closed", taskAnalyticsProperties.closed)
                put(REASSIGNED, taskAnalyticsProperties.reassigned)
                put("Comment", taskAnalyticsProperties.comment)
            }
        }

    }

    class TaskMessageAction(eventName: String, name: String, method: String) :
        TaskAnalyticsEvent(eventName) {

        init {
            properties().apply {
                put("Name", name)
                put("Method", method)
                put("Screen Name", TASK_MESSAGE)
                put("Section", "Tasks")
            }
        }
    }

    /**
     * All flags default to false, so callers set only the actions that took place.
     */
    data class TaskAnalyticsProperties(val created: Boolean = false,
                                       val closed: Boolean = false,
                                       val reassigned: Boolean = false,
                                       val comment: Boolean = false)
}

private const val TASK_ACTION = "Task Action"
private const val TASK_MESSAGE = "Task Message"
private const val TASK_UPDATE = "Update Task"
private const val REASSIGNED = "Reassigned"
private const val CREATED = "Created"
