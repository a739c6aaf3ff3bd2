/*
 * Turns a chat response body into a ChatApiResponse by reading the whole body as a JSON tree and
 * then decoding its parts one at a time. The data array is decoded as an array of ConsistentDTO.
 * The next_page object, when present, is decoded as the page action. A body with no fields returns
 * an empty list with no actions.
 */
package com.nordetia.android.chat.data.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.nordetia.android.chat.data.model.response.ChatApiResponse
import com.nordetia.android.chat.data.model.response.ChatNextPageActionApiResponse
import com.nordetia.android.core.cdto.ConsistentDTO

/**
 * Deserializes a [ChatApiResponse]: the `data` array is read as [ConsistentDTO]s and the optional
 * `next_page` object as a [ChatNextPageActionApiResponse]. An empty response yields an empty list.
 **/
internal class ChatApiResponseDeserializer : StdDeserializer<ChatApiResponse>(ChatApiResponse::class.java) {

    override fun deserialize(parser: JsonParser, context: DeserializationContext): ChatApiResponse {
        // Returns null when there is no next_page parser, so a missing next_page leaves actions
        // null.
        fun <T> readActions(ctxt: DeserializationContext, nextPageParser: JsonParser?, cls: Class<T>): T? {
            return if (nextPageParser != null) ctxt.readValue(nextPageParser, cls) else null
        }

        val jsonResponse: JsonNode = parser.codec.readTree<TreeNode>(parser) as JsonNode

        // isEmpty is true for an object with no fields, so a body of {} gives empty data instead
        // of reaching the data lookup.
        return if (jsonResponse.isEmpty) {
            ChatApiResponse(
                data = emptyList(),
                actions = null,
            )
        } else {
            val dataJsonNode: JsonNode? = jsonResponse["data"]
            val nextPageJsonNode: JsonNode? = jsonResponse["next_page"]
            // nextToken moves the new parser onto the object's first token, which readValue
            // expects as its current token.
            val nextPageParser: JsonParser? = nextPageJsonNode?.traverse()?.apply { nextToken() }

            // A body with any field must contain data, otherwise the !! throws a
            // NullPointerException.
            val chatDtoArray: Array<ConsistentDTO> = dataJsonNode!!.traverseAndRead(context)

            val nextPage: ChatNextPageActionApiResponse? = readActions(context, nextPageParser,
                ChatNextPageActionApiResponse::class.java)

            ChatApiResponse(
                data = chatDtoArray.toList(),
                actions = nextPage,
            )
        }
    }

    /**
     * Positions the tree parser the same way as next_page but gives it the context's codec; the
     * reified T supplies the target class, here Array<ConsistentDTO>.
     */
    private inline fun <reified T> JsonNode.traverseAndRead(ctxt: DeserializationContext): T {
        return traverse(ctxt.parser.codec).apply { nextToken() }.let {
            ctxt.readValue(it, T::class.java)
        }
    }
}
