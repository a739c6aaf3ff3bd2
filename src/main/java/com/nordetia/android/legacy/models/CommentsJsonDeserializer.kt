package com.nordetia.android.legacy.models

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

/**
 * Reads a message's comments either as a plain array or as an object that holds the array under
 * "data"; anything else gives no comments.
 */
class CommentsJsonDeserializer : JsonDeserializer<List<InboxMessage>>() {

    override fun deserialize(parser: JsonParser, context: DeserializationContext): List<InboxMessage> {
        val node: JsonNode = parser.codec.readTree(parser) as JsonNode
        val items = if (node.isArray) node else node.get("data")
        if (items == null || !items.isArray) {
            return emptyList()
        }
        return items.map { parser.codec.treeToValue(it, InboxMessage::class.java) }
    }
}
