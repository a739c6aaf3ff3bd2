/*
 * Defines analytics events for the message details screen, each built on Event with an empty JSON
 * object that its init block fills with properties. The private constructor means only the nested
 * ScreenView and PostActivity classes can subclass it. The nested Source, Method and Action
 * objects hold the string values that callers pass in.
 */
package com.nordetia.android.publishing.messagedetails.analytics

import com.nordetia.android.analytics.Event

import org.json.JSONObject

abstract class MessageDetailsEvent private constructor(name: String) : Event(name, JSONObject()) {

    object Source {
        const val NAVIGATION = "Navigation"
        const val NOTIFICATION = "Notification"
        const val EMAIL = "Email"
        const val NOTIFICATION_CENTER = "Notification Center"
    }

    object Method {
        const val DETAIL_BUTTON = "Detail Button"
        const val NOTIFICATION = "Notification"
    }

    object Action {
        const val APPROVE = "Approve"
        const val APPROVE_STEP = "Approve Step"
        const val REJECT = "Reject"
        const val SKIP = "Skip"
        const val POST_INTERNAL_COMMENT = "Post Internal Comment"
        const val EDIT = "Edit"
        const val COPY_TO_NEW = "Copy to New"
        const val ACTIVITY_VIEW = "Activity View"
    }

    class ScreenView(source: String?) : MessageDetailsEvent("Screen View") {
        init {
            properties().apply {
                put("Name", "Post Activity Detail")
                put("Section", "Publishing")
                // Source is added only when non-null, so a null source leaves the key absent
                // rather than storing null.
                source?.let { put("Source", it) }
            }
        }
    }

    class PostActivity(
        action: String,
        source: String?,
        type: String?,
        method: String,
        usersNotifiedCount: Int? = null,
        isApproval: Boolean = true
    ) : MessageDetailsEvent("Post Activity") {

        init {
            properties().apply {
                // Users Notified is recorded only for internal comments with a known count. For
                // example, action Approve with a count of 3 omits it.
                if (action == Action.POST_INTERNAL_COMMENT && usersNotifiedCount != null) {
                    put("Users Notified", usersNotifiedCount)
                }
                // Approval is always written and defaults to true when the caller omits
                // isApproval.
                put("Approval", isApproval)
                put("Action", action)
                put("Method", method)
                source?.let { put("Source", it) }
                type?.let { put("Type", it) }
            }
        }
    }
}
