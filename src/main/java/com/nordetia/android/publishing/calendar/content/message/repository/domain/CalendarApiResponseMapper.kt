/*
 * Turns the calendar API's JSON into message models. toGenericMessages walks a messages array and,
 * per element, either sends new-format approval items through PublishingMessageApiResponseMapper
 * to a pending message or picks a model class from the msg_type text and binds the node with
 * Jackson. toNextPageAction binds the request_data child of a page-action node. Messages on the
 * older path then get their Facebook entities parsed from a stored JSON string.
 */
package com.nordetia.android.publishing.calendar.content.message.repository.domain

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.models.Draft
import com.nordetia.android.models.GenericMessage
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.QueueMessage
import com.nordetia.android.models.ScheduledMessage
import com.nordetia.android.publishing.approval.repository.domain.PendingMessage
import com.nordetia.android.publishing.repository.domain.Format
import com.nordetia.android.publishing.repository.domain.PublishingMessageApiResponse
import com.nordetia.android.publishing.repository.domain.PublishingMessageApiResponseMapper
import com.nordetia.android.publishing.util.FbEntityParser

import javax.inject.Inject

private const val NODE_MESSAGE_TYPE: String = "msg_type"
private const val NODE_REQUEST_DATA: String = "request_data"

class CalendarApiResponseMapper @Inject constructor(
    private val objectMapper: ObjectMapper,
    private val fbEntityParser: FbEntityParser,
    private val publishingMessageApiResponseMapper: PublishingMessageApiResponseMapper
) {

    @Deprecated("Facebook mentions parsing is handled by PublishingMessageApiResponseMapper. " +
            "It should be removed once calendar is converted to use new PublishingMessage format")
    private fun parseFbEntites(message: GenericMessage) {
        // Runs only when the raw entity JSON is present; otherwise fbEntites keeps the value it
        // already had.
        message.fbEntitiesAsJsonString?.let {
            message.fbEntites = fbEntityParser.parseFbEntities(it)
        }
    }

    /**
     * A missing or null type node becomes an empty string, which selects the inbox message type.
     */
    private fun getMessageType(msgTypeNode: JsonNode?): String {
        // A non-text node gives its text form, so a number 5 becomes "5", which matches no case
        // and yields a plain GenericMessage.
        return msgTypeNode?.takeUnless { it.isNull }?.asText() ?: ""
    }

    fun toNextPageAction(pageActionNode: JsonNode?): CalendarPageActionApiResponse? {
        // Only the request_data child is bound to the page-action type; a null page-action node
        // returns null.
        return pageActionNode
            ?.let {
                objectMapper.treeToValue(
                    it.get(NODE_REQUEST_DATA),
                    CalendarPageActionApiResponse::class.java
                )
            }
    }

    fun toGenericMessages(messagesNode: JsonNode) : List<GenericMessage> {
        // Output keeps the array's order and length. A missing msg_format counts as the old
        // format, and the new path is taken only when msg_format equals Format.NEW.value and
        // apr_work_state is present, even as a JSON null, since get returns null only for an
        // absent field.
        return messagesNode.map { messageNode ->
            val msgFormat = messageNode.get("msg_format")?.intValue() ?: Format.OLD.value
            val aprWorkState = messageNode.get("apr_work_state")
            if (msgFormat == Format.NEW.value && aprWorkState != null) {
                // This path skips extractGenericMessage, so parseFbEntites is not applied here.
                objectMapper.treeToValue(messageNode, PublishingMessageApiResponse::class.java)
                    .run(publishingMessageApiResponseMapper::toPublishingMessage)
                    .asPendingMessage() as GenericMessage
            } else {
                extractGenericMessage(messageNode)
            }
        }
    }

    private fun extractGenericMessage(messageNode: JsonNode) : GenericMessage {
        val msgTypeNode = messageNode.get(NODE_MESSAGE_TYPE)

        // Unknown type text such as "foo" yields an empty GenericMessage with no fields bound from
        // the node, which still goes through parseFbEntites.
        return when (getMessageType(msgTypeNode)) {
            "" -> objectMapper.treeToValue(messageNode, InboxMessage::class.java)
            "queued" -> objectMapper.treeToValue(messageNode, QueueMessage::class.java)
            "scheduled" -> objectMapper.treeToValue(messageNode, ScheduledMessage::class.java)
            "draft" -> objectMapper.treeToValue(messageNode, Draft::class.java)
            "approval" -> objectMapper.treeToValue(messageNode, PendingMessage::class.java)
            else -> GenericMessage()
        }
            .apply { parseFbEntites(this) }
    }
}
