/*
 * Builds analytics events for detail screens opened through an external link. The base constructor
 * passes the shared event name and a properties object to Event, and its init writes a "Type"
 * entry. The approval subclass's init runs after the base init, so it overwrites that same key
 * with a value chosen from its three flags. The saved-inbox subclass keeps the base value.
 */
package com.nordetia.android.core.navigation

import com.nordetia.android.core.analytics.Event
import org.json.JSONObject

private const val EVENT_NAME = "External Link"
private const val TYPE_SAVED_INBOX_VIEW = "Saved Inbox View"
private const val TYPE_APPROVAL = "Message Approval"
private const val TYPE_TASK = "Task"
private const val VALUE_APPROVAL_DETAIL = "Message Approval Detail"
private const val VALUE_APPROVAL_COMMENT = "Message Approval Comment"
private const val VALUE_APPROVAL_LIST = "Message Approval List"
private const val VALUE_REJECTION_DETAIL = "Message Rejection Detail"
private const val VALUE_REJECTION_LIST = "Message Rejection List"

sealed class DetailViewAnalyticsEvent(
    eventName: String = EVENT_NAME,
    properties: JSONObject = JSONObject(),
    type: String
) : Event(eventName, properties) {

    init {
        properties.put("Type", type)
    }

    class ApprovalDetailViewAnalyticsEvent @JvmOverloads constructor(
        private val isRejected: Boolean = false,
        private val isListView: Boolean = false,
        private val isComment: Boolean = false
    ) : DetailViewAnalyticsEvent(type = TYPE_APPROVAL) {
        init {
            // Replace the generic approval type with the specific view type
            with (properties) {
                // Branch order sets precedence: isRejected beats isListView, which beats
                // isComment. For example, isListView and isComment both true gives
                // VALUE_APPROVAL_LIST. isRejected with isComment gives VALUE_REJECTION_DETAIL,
                // because isComment is not checked once isRejected is true.
                when {
                    isRejected -> {
                        if (isListView) {
                            put("Type", VALUE_REJECTION_LIST)
                        } else {
                            put("Type", VALUE_REJECTION_DETAIL)
                        }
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

    /**
     * No init of its own, so "Type" stays TYPE_SAVED_INBOX_VIEW as written by the base class.
     */
    class SavedInboxViewAnalyticsEvent : DetailViewAnalyticsEvent(type = TYPE_SAVED_INBOX_VIEW)
}
