/*
 * Converts calendar list JSON into message models and a next-page descriptor. For each message
 * node, toGenericMessages picks one of two paths. New-format approval messages go through
 * PublishingMessageApiResponseMapper and become PendingMessage. All other nodes are bound to a
 * typed legacy model with Jackson, and then their Facebook entities are parsed. toNextPageAction
 * binds only the request data of a page action node.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.models.Draft
import com.nordetia.android.legacy.models.EngagementMessageCDTO
import com.nordetia.android.legacy.models.GenericMessage
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.QueueMessage
import com.nordetia.android.legacy.models.ScheduledMessage
import com.nordetia.android.legacy.publishing.approval.repository.domain.PendingMessage
import com.nordetia.android.legacy.publishing.repository.domain.Format
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessageApiResponse
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessageApiResponseMapper
import com.nordetia.android.legacy.publishing.util.FbEntityParser
import javax.inject.Inject

class CalendarApiResponseMapper @Inject constructor(
        private val objectMapper: ObjectMapper,
        private val fbEntityParser: FbEntityParser,
        private val publishingMessageApiResponseMapper: PublishingMessageApiResponseMapper
) {

    @Deprecated(message = "Facebook mentions parsing is handled by PublishingMessageApiResponseMapper. It should be removed once calendar is converted to use new PublishingMessage format")
    private fun GenericMessage.parseFbEntites() {
        // When the message has no entity JSON string, its entities are left untouched.
        fbEntitiesAsJsonString?.apply {
            setFbEntites(fbEntityParser.parseFbEntities(this))
        }
    }

    /** The pending (approval) form of a new-format message, copied by PendingMessage's builder. */
    private fun PublishingMessage.asPendingMessage(): PendingMessage = PendingMessage.Builder().from(this).build()

    /**
     * A missing node and a JSON null both give an empty string, which extractGenericMessage reads
     * as an inbox message.
     */
    private val JsonNode?.messageType: String get() = this?.takeUnless { it.isNull }?.asText() ?: ""

    /**
     * Returns null for a null node; otherwise only the node's request_data child is bound to
     * CalendarPageActionApiResponse.
     */
    fun toNextPageAction(pageActionNode: JsonNode?) = pageActionNode?.let {
        objectMapper.treeToValue(it[NODE_REQUEST_DATA], CalendarPageActionApiResponse::class.java)
    }

    fun toGenericMessages(messagesNode: JsonNode): List<GenericMessage> = messagesNode.map { messageNode ->
        messageNode["msg_format"]?.intValue().let { msgFormat ->
            messageNode["type"]?.asText().let { msgType ->
                messageNode["apr_work_state"].let { workState ->

                    when {
                        // The new path needs msg_format equal to Format.NEW.value and an
                        // apr_work_state child; a missing msg_format gives null and so goes to the
                        // legacy branch. A node whose apr_work_state is an explicit JSON null
                        // still takes the new path, because get returns a NullNode there, not
                        // null.
                        msgFormat != Format.NEW.value || workState == null -> {
                            // Engagement updates of type lic_update are bound as
                            // EngagementMessageCDTO and turned into inbox messages; they never
                            // reach the msg_type switch.
                            if (msgType == "lic_update") {
                                objectMapper.treeToValue(messageNode, EngagementMessageCDTO::class.java)
                                        .toInboxMessage()
                            } else {
                                messageNode.extractGenericMessage()
                            }
                        }
                        else -> {
                            // New-format messages skip parseFbEntites, since the publishing mapper
                            // handles mentions itself.
                            objectMapper.treeToValue(messageNode, PublishingMessageApiResponse::class.java)
                                    .let(publishingMessageApiResponseMapper::toPublishingMessage)
                                    .asPendingMessage()
                        }
                    }
                }
            }
        }
    }

    private fun JsonNode.extractGenericMessage(): GenericMessage {
        val msgType = get(NODE_MESSAGE_TYPE).messageType
        // For example, msg_type "queued" binds a QueueMessage, while an unrecognised value yields
        // an empty GenericMessage instead of failing.
        val genericMessage = when (msgType) {
            "" -> objectMapper.treeToValue(this, InboxMessage::class.java)
            "queued" -> objectMapper.treeToValue(this, QueueMessage::class.java)
            "scheduled" -> objectMapper.treeToValue(this, ScheduledMessage::class.java)
            "draft" -> objectMapper.treeToValue(this, Draft::class.java)
            "approval" -> objectMapper.treeToValue(this, PendingMessage::class.java)
            else -> GenericMessage()
        }
        // Runs after binding, so entities come from the JSON string that the bound model carries.
        genericMessage.parseFbEntites()
        return genericMessage
    }
}

private const val NODE_MESSAGE_TYPE = "msg_type"

private const val NODE_REQUEST_DATA = "request_data"
