/*
 * Defines analytics events for the task screens. Each event passes its name to Event along with an
 * empty JSONObject, then fills that object in its init block or constructor. Screen views share
 * the name "Screen View" and differ only by their Name property. Task actions and message actions
 * also record Method, Screen Name and Section.
 */
package com.nordetia.android.legacy.tasks.analytics

import com.nordetia.android.core.analytics.Event

import org.json.JSONObject

/**
 * The properties object starts empty, and each subclass writes its keys only after this superclass
 * constructor has run.
 */
sealed class TaskAnalyticsEvent(eventName: String) : Event(eventName, JSONObject()) {

    object Source {
        const val NAVIGATION = "Navigation"
        const val NOTIFICATION = "Notification"
        const val NOTIFICATION_CENTER = "Notification Center"
    }

    data class TaskAnalyticsProperties(
        val created: Boolean = false,
        val closed: Boolean = false,
        val reassigned: Boolean = false,
        val comment: Boolean = false
    )

    object ScreenView {
        data class TaskDetail(val source: String? = null) : TaskAnalyticsEvent("Screen View") {
            init {
                properties.apply {
                    put("Name", TASK_MESSAGE)
                    put("Section", "Tasks")
                    // In org.json, putting a null value removes the key, so the default null
                    // source leaves Source out of the event entirely.
                    put("Source", source)
                }
            }
        }

        data class Tasks(val source: String? = null) : TaskAnalyticsEvent("Screen View") {
            init {
                properties.apply {
                    put("Name", "Tasks")
                    put("Section", "Tasks")
                    put("Source", source)
                }
            }
        }
    }

    class TaskActionEvent : TaskAnalyticsEvent {
        /**
         * Unless overridden, the event is named "Task Action" with Name "Update Task". All four
         * flags are always written, so a default TaskAnalyticsProperties records each flag as
         * false.
         */
        constructor(
            method: String,
            taskAnalyticsProperties: TaskAnalyticsProperties,
            name: String = TASK_UPDATE,
            eventName: String = TASK_ACTION
        ) : super(eventName) {
            properties.apply {
                put("Name", name)
                put("Method", method)
                put("Screen Name", TASK_MESSAGE)
                put("Section", "Tasks")
                put(CREATED, taskAnalyticsProperties.created)
                put("Closed", taskAnalyticsProperties.closed)
                put(REASSIGNED, taskAnalyticsProperties.reassigned)
                put("Comment", taskAnalyticsProperties.comment)
            }
        }
    }

    class TaskMessageAction(eventName: String, name: String, method: String) :
        TaskAnalyticsEvent(eventName) {
        init {
            properties.apply {
                put("Name", name)
                put("Method", method)
                put("Screen Name", TASK_MESSAGE)
                put("Section", "Tasks")
            }
        }
    }
}

private const val TASK_MESSAGE = "Task Message"
private const val TASK_ACTION = "Task Action"
private const val CREATED = "Created"
private const val REASSIGNED = "Reassigned"
private const val TASK_UPDATE = "Update Task"
