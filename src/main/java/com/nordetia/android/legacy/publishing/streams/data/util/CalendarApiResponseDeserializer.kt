/*
 * Reads a calendar page response into post DTOs plus an optional next-page request. The whole body
 * is first read as a tree. Each entry under data.messages is checked by its type field: engagement
 * types are read as EngagementMessageCDTO and mapped to a HydratedPubPostDTO, and all others are
 * read directly as HydratedPubPostDTO. The request_data under data.next_page_action becomes the
 * actions value, or null when it is absent.
 */
package com.nordetia.android.legacy.publishing.streams.data.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.nordetia.android.core.cdto.engagement.EngagementMessageCDTO
import com.nordetia.android.core.networking.cdto_types
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarPageActionApiResponse
import com.nordetia.android.legacy.publishing.calendar.data.model.CalendarPubPostApiResponse
import com.nordetia.android.legacy.publishing.streams.data.mapper.toHydratedPubPost
import com.nordetia.android.legacy.publishing.streams.data.model.HydratedPubPostDTO

class CalendarApiResponseDeserializer :
    StdDeserializer<CalendarPubPostApiResponse>(CalendarPubPostApiResponse::class.java) {

    override fun deserialize(
        parser: JsonParser,
        context: DeserializationContext
    ): CalendarPubPostApiResponse {
        val chunk: JsonNode = parser.codec.readTree(parser) as JsonNode

        // An empty object or array body returns no posts and no next page, and nothing below is
        // looked up.
        if (chunk.isEmpty) {
            return CalendarPubPostApiResponse(data = listOf(), actions = null)
        }

        val chunkData = chunk.get("data")
        val nextPageNode = chunkData.get("next_page_action")?.get("request_data")
        // The parser is moved onto its first token because readValue reads from the current token.
        val nextPageToken = nextPageNode?.traverse()?.apply { nextToken() }

        val data = chunkData.get("messages")
        val mergedData: List<HydratedPubPostDTO> = partitionByType(data, context)

        val actions2 =
            readActions(context, nextPageToken, CalendarPageActionApiResponse::class.java)

        return CalendarPubPostApiResponse(data = mergedData, actions = actions2)
    }

    private fun <T> readActions(
        context: DeserializationContext,
        traversedActions: JsonParser?,
        clazz: Class<T>
    ): T? {
        return traversedActions?.let { context.readValue(it, clazz) }
    }

    // Engagement messages are read as EngagementMessageCDTO and mapped; everything else is read directly
    private fun partitionByType(
        messages: JsonNode,
        context: DeserializationContext
    ): MutableList<HydratedPubPostDTO> {
        val messagesList = mutableListOf<HydratedPubPostDTO>()

        // A messages value that is not an array gives an empty list.
        if (messages.isArray) {
            messages.forEach {
                // Each element gets its own parser, moved to its first token, so that either
                // readValue call below can start on it.
                val parser = it.traverse().apply { nextToken() }
                val isEngagementMessage = it.get("type")?.asText() in cdto_types
                // Both checks must pass. For example, a message with a null type, or with a type
                // outside cdto_types, is read as a plain HydratedPubPostDTO.
                val mergedElement = if (it.hasNonNull("type") && isEngagementMessage) {
                    val engagementMessage = context.readValue(parser, EngagementMessageCDTO::class.java)
                    engagementMessage.toHydratedPubPost()
                } else {
                    context.readValue(parser, HydratedPubPostDTO::class.java)
                }
                messagesList.add(mergedElement)
            }
        }

        return messagesList
    }
}
