/*
 * Builds analytics events, all named "External Link", that record which detail screen an external
 * link opened. Each event stores a "Type" property. The base init writes a coarse type, and the
 * approval subclass's own init runs afterwards and puts a finer value under the same key.
 */
package com.nordetia.android.navigation

import com.nordetia.android.analytics.Event
import org.json.JSONObject

private const val EVENT_NAME = "External Link"

private const val TYPE_APPROVAL = "Message Approval"
private const val TYPE_TASK = "Task"
private const val TYPE_SAVED_INBOX_VIEW = "Saved Inbox View"

private const val VALUE_APPROVAL_LIST = "Message Approval List"
private const val VALUE_APPROVAL_DETAIL = "Message Approval Detail"
private const val VALUE_APPROVAL_COMMENT = "Message Approval Comment"
private const val VALUE_REJECTION_LIST = "Message Rejection List"
private const val VALUE_REJECTION_DETAIL = "Message Rejection Detail"

/**
 * The default properties argument is evaluated on each construction, so each event gets its own
 * new JSONObject. The private constructor limits subclasses to the nested ones.
 */
abstract class DetailViewAnalyticsEvent private constructor(
    eventName: String = EVENT_NAME,
    properties: JSONObject = JSONObject(),
    type: String
) : Event(eventName, properties) {
    /**
     * Runs before any subclass init, so every event has a "Type" even when a subclass writes
     * nothing more.
     */
    init {
        properties.put("Type", type)
    }

    class TaskDetailViewAnalyticsEvent : DetailViewAnalyticsEvent(type = TYPE_TASK)

    class ApprovalDetailViewAnalyticsEvent @JvmOverloads constructor(
        private val isRejected: Boolean = false,
        private val isListView: Boolean = false,
        private val isComment: Boolean = false
    ) : DetailViewAnalyticsEvent(type = TYPE_APPROVAL) {
        init {
            properties().apply {
                // The branches are checked in order, so isRejected wins over isListView, and both
                // win over isComment. For example, (true, false, true) gives "Message Rejection
                // Detail", and (false, true, true) gives "Message Approval List". With all flags
                // false, the result is "Message Approval Detail".
                when {
                    isRejected -> {
                        // JSONObject.put replaces the existing "Type" entry, so this value
                        // replaces the base type set earlier.
                        put(
                            "Type",
                            if (isListView) VALUE_REJECTION_LIST else VALUE_REJECTION_DETAIL
                        )
                    }
                    isListView -> {
                        put("Type", VALUE_APPROVAL_LIST)
                    }
                    isComment -> {
                        put("Type", VALUE_APPROVAL_COMMENT)
                    }
                    else -> {
                        put("Type", VALUE_APPROVAL_DETAIL)
                    }
                }
            }
        }
    }

    class SavedInboxViewAnalyticsEvent : DetailViewAnalyticsEvent(type = TYPE_SAVED_INBOX_VIEW)
}
