/*
 * Defines the analytics events for the message details screen. Each event is built from a name and
 * an empty JSON property object, which the subclass init blocks then fill in. Screen views carry a
 * fixed name and section. Post-activity events record the action, method, approval flag and
 * networks. The Source, Action and Method objects hold the string values that callers pass in.
 */
package com.nordetia.android.legacy.publishing.messagedetails.analytics

import com.nordetia.android.core.analytics.Event
import org.json.JSONObject

internal sealed class MessageDetailsEvent(name: String) : Event(name, JSONObject()) {
    internal class ScreenView(
        source: String?
    ) : MessageDetailsEvent("Screen View") {
        init {
            properties.apply {
                put("Name", "Post Activity Detail")
                put("Section", "Publishing")
                // Source is written only when it is non-null, so a null source leaves the key out
                // instead of storing a null value.
                source?.let { put("Source", it) }
            }
        }
    }

    internal class PostActivity(
        action: String,
        source: String?,
        type: String?,
        method: String,
        usersNotifiedCount: Int? = null,
        isApproval: Boolean = true,
        networks: List<String>
    ) : MessageDetailsEvent("Post Activity") {
        init {
            properties.apply {
                // Users Notified is recorded only for internal comments that have a known count;
                // for example, an Approve action with a count of 3 leaves the key out.
                if (action == Action.POST_INTERNAL_COMMENT && usersNotifiedCount != null) {
                    put("Users Notified", usersNotifiedCount)
                }
                put("Approval", isApproval)
                put("Action", action)
                put("Method", method)
                put("Networks", networks)
                source?.let { put("Source", it) }
                // Type, like Source, is added only when it is supplied.
                type?.let { put("Type", it) }
            }
        }
    }

    object Source {
        internal const val NOTIFICATION = "Notification"
        internal const val EMAIL = "Email"
        internal const val NOTIFICATION_CENTER = "Notification Center"
        internal const val NAVIGATION = "Navigation"
    }

    object Action {
        internal const val APPROVE = "Approve"
        internal const val APPROVE_STEP = "Approve Step"
        internal const val SKIP = "Skip"
        internal const val REJECT = "Reject"
        internal const val POST_EXTERNAL_COMMENT = "Post External Comment"
        internal const val POST_INTERNAL_COMMENT = "Post Internal Comment"
        internal const val EDIT = "Edit"
        internal const val COPY_TO_NEW = "Copy to New"
        internal const val ACTIVITY_VIEW = "Activity View"
    }

    object Method {
        internal const val DETAIL_BUTTON = "Detail Button"
        internal const val NOTIFICATION = "Notification"
    }
}
