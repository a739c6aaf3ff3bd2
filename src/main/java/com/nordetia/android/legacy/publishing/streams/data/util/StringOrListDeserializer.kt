/*
 * Reads a field that may hold either one string or an array into a list of strings.
 */
package com.nordetia.android.legacy.publishing.streams.data.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

class StringOrListDeserializer : JsonDeserializer<List<String>>() {

    override fun deserialize(
        parser: JsonParser,
        context: DeserializationContext
    ): List<String> {
        val node: JsonNode = parser.codec.readTree(parser) as JsonNode
        // Each array element becomes its text, so ["a", "b"] gives [a, b].
        return if (node.isArray) {
            node.asSequence()
                .map { jsonNode -> jsonNode.asText() }
                .toList()
        } else {
            // A single value is wrapped in a one-element list, so "a" gives [a].
            listOf(node.asText())
        }
    }
}
