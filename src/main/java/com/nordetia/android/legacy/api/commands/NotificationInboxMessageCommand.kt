/*
 * Loads the single inbox message that a mobile notification points to, addressed by network id and
 * message guid. The response can come in two shapes, and convertJsonData chooses a parser by
 * peeking at the payload. Either way it returns an InboxMessage that also carries the raw JSON.
 */
package com.nordetia.android.legacy.api.commands

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.core.cdto.engagement.EngagementMessageCDTO
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.TypedMessage
import com.nordetia.android.legacy.util.SproutRequestParams

import javax.inject.Inject

import okhttp3.OkHttpClient

class NotificationInboxMessageCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) : SproutApiCommand<InboxMessage>(client, mapper, authRepository) {
    var messageNetworkId = -1

    /**
     * An empty guid leaves an empty path segment, so callers set both this and messageNetworkId
     * first.
     */
    var messageGuid = ""

    override fun getUrl() = "api/mobile_notifications/networks/$messageNetworkId/messages/$messageGuid/"

    override fun getParameters() = SproutRequestParams().apply {
        put("access_token", accessToken)
        // Lists the CDTO message types that the client is asking to receive in the CDTO shape.
        put("cdto_type", listOf("yt_comment", "yt_video"))
    }

    /**
     * Reads the data node once as TypedMessage only to test isCdtoFormat. CDTO payloads are then
     * parsed as EngagementMessageCDTO and converted; all others are parsed straight into
     * InboxMessage.
     */
    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode, responseCodesNode: JsonNode): InboxMessage {
        val message: InboxMessage
        if (objectMapper.treeToValue(dataElement, TypedMessage::class.java).isCdtoFormat) {
            message = objectMapper.treeToValue(dataElement, EngagementMessageCDTO::class.java).toInboxMessage()
        } else {
            message = objectMapper.treeToValue(dataElement, InboxMessage::class.java)
        }
        // Stores the unparsed JSON on the message so that later code can use the full server
        // payload.
        message.jsonString = dataElement.toString()
        return message
    }
}
