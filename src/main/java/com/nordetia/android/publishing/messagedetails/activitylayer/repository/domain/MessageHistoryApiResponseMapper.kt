/*
 * Converts a decoded history response into a MessageHistory. The message goes through
 * PublishingMessageApiResponseMapper, each activity event goes through toMessageEvent, and tagged
 * users are reduced to their ids.
 */
package com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain

import com.nordetia.android.models.MessageEventApiResponse
import com.nordetia.android.publishing.repository.domain.PublishingMessageApiResponseMapper
import javax.inject.Inject

class MessageHistoryApiResponseMapper @Inject constructor(
    private val publishingMessageApiResponseMapper: PublishingMessageApiResponseMapper
) {
    fun fromPublishingMessage(apiResponse: MessageHistoryApiResponse): MessageHistory {
        val message = publishingMessageApiResponseMapper
            .toPublishingMessage(apiResponse.message)
        // Events of unknown type are dropped
        val messageEvents = apiResponse.messageEvents.mapNotNull{ toMessageEvent(it) }
        // Only the ids are kept, in response order, with any duplicates left as they are.
        val taggedUserIds = apiResponse.taggedUsers.map { it.id }

        return MessageHistory(
            message,
            messageEvents,
            taggedUserIds
        )
    }

    /**
     * Returns null when MessageEventType.findEvent doesn't recognise the type string. That null is
     * what lets the caller's mapNotNull drop the event. Otherwise the remaining fields are passed
     * through unchanged.
     */
    fun toMessageEvent(apiResponse: MessageEventApiResponse): MessageEvent? {
        val messageEventType = MessageEventType.findEvent(apiResponse.type)
        return if (messageEventType != null) {
            MessageEvent(
                messageEventType,
                apiResponse.workflowStepName,
                apiResponse.dateTime,
                apiResponse.user,
                apiResponse.taggedUsers,
                apiResponse.commentId,
                apiResponse.commentText
            )
        } else null
    }
}
