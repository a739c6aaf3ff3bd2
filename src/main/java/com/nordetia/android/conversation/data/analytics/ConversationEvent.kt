/*
 * Builds analytics events for the conversation detail screen as one closed set of cases. Each case
 * passes a fixed event name and a new JSONObject to Event, then writes its constructor values into
 * the inherited properties object from an init block. Callers only construct a case. The property
 * keys and values are set once and do not change afterwards.
 */
package com.nordetia.android.conversation.data.analytics

import com.nordetia.android.core.analytics.Event
import org.json.JSONObject

/**
 * The private constructor lets only the nested cases below extend this class, and each one fixes
 * its own event name.
 */
sealed class ConversationEvent private constructor(val eventName: String) : Event(eventName, JSONObject()) {

    data class Navigation(val source: String) :
        ConversationEvent(eventName = "Screen View") {

        /**
         * Maps the source to a section. "Navigation" becomes "Conversations", both notification
         * sources become "Notification Center", and any other source becomes an empty string.
         */
        val section: String = when (source) {
            "Navigation" -> "Conversations"
            "Notification", "Notification Center" -> "Notification Center"
            else -> ""
        }

        /**
         * Kotlin runs initializers in the order they are declared, so section is already computed
         * here. Moving this block above section would put null into "Section".
         */
        init {
            properties.put("Name", "Conversation Detail")
            properties.put("Section", section)
            properties.put("Source", source)
        }
    }

    data class Action(
        val section: String,
        val sourceObjectSection: String,
        val objectType: String,
        val conversationId: Int,
    ) : ConversationEvent(eventName = "Conversation Action") {

        init {
            properties.put("Action Name", "View Source Object")
            properties.put("Screen Name", "Conversation Detail")
            properties.put("Section", section)
            properties.put("Source Object Section", sourceObjectSection)
            properties.put("Source Object Type", objectType)
            properties.put("Conversation ID", conversationId)
        }
    }

    data class ConversationCommentSubmitted(
        val screenName: String,
        val section: String,
        val sourceObjectSection: String,
        val sourceObjectType: String,
        val isExternal: Boolean,
        val isThreaded: Boolean,
        val conversationId: Int,
        val parentCommentId: Int?,
        val numUserMentions: Int,
        val numTeamMentions: Int,
        val hasUrls: Boolean,
        val numInternalUrls: Int,
        val numExternalUrls: Int,
    ) : ConversationEvent(eventName = "Conversation Comment Submitted") {
        init {
            properties.put("Screen Name", screenName)
            properties.put("Section", section)
            properties.put("Source Object Section", sourceObjectSection)
            properties.put("Source Object Type", sourceObjectType)
            properties.put("Is External Comment", isExternal)
            properties.put("Is Threaded Comment", isThreaded)
            properties.put("Conversation ID", conversationId)
            // When the comment has no parent, the "Parent Comment ID" key is left out entirely
            // rather than stored as null.
            parentCommentId?.let { properties.put("Parent Comment ID", it) }

            properties.put("Number of User Mentions", numUserMentions)
            properties.put("Number of Team Mentions", numTeamMentions)
            properties.put("Has URLs", hasUrls)
            properties.put("Number of Internal URLs", numInternalUrls)
            properties.put("Number of External URLs", numExternalUrls)
        }

        companion object {
            /**
             * This constant is for callers that build a screenName. This class never reads it.
             */
            const val SCREEN_NAME_VALUE = "Conversation Detail"
        }
    }
}
