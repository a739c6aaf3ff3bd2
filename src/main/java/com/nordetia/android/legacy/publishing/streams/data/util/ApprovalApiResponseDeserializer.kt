package com.nordetia.android.legacy.publishing.streams.data.util

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.nordetia.android.core.networking.getDeserializerObjectMapper
import com.nordetia.android.legacy.publishing.approval.data.model.ApprovalActions
import com.nordetia.android.legacy.publishing.approval.data.model.ApprovalPubPostApiResponse
import com.nordetia.android.legacy.publishing.approval.data.model.Next
import com.nordetia.android.legacy.publishing.approval.data.model.Params
import com.nordetia.android.legacy.publishing.streams.data.model.HydratedPubPostDTO

/**
 * Custom deserializer for approval post responses.
 * - The `data` section contains an array of posts.
 * - The `actions` section contains pagination details.
 */
internal class ApprovalApiResponseDeserializer: StdDeserializer<ApprovalPubPostApiResponse>(ApprovalPubPostApiResponse::class.java) {

    override fun deserialize(
        parser: JsonParser, context: DeserializationContext
    ): ApprovalPubPostApiResponse {
        // The whole body is read into a tree so the data and actions sections can be parsed
        // separately.
        val chunk: JsonNode = parser.codec.readTree(parser) as JsonNode

        // An empty body yields an empty response
        if (chunk.isEmpty) {
            // A body with no fields or elements returns no posts and no pagination.
            return ApprovalPubPostApiResponse(data = listOf(), actions = null)
        }

        // Extract the top-level fields
        val dataFragment = chunk.get("data")
        val actionsFragment = chunk.get("actions") // Outer actions
        // Null when actions or its next.params path is absent.
        val paramsFragment = actionsFragment?.get("next")?.get("params")

        // Each fragment gets its own parser, advanced to its first token, as readValue expects.
        val actionsTokens = actionsFragment?.traverse()?.apply { nextToken() }
        // A non-empty body without data throws here.
        val dataTokens = dataFragment!!.traverse(context.parser.codec).apply { nextToken() }

        // Map `data` to List<HydratedPubPostDTO>
        val data = context.readValue(dataTokens, Array<HydratedPubPostDTO>::class.java).toList()

        // Map `actions` to ApprovalActions
        val actions = readActions(context, actionsTokens, ApprovalActions::class.java)

        // The next params arrive as a string-encoded JSON object, so the string is parsed
        // into a tree first and then read as the parameter object
        val parameters = try {
            // Example: the text "{\"page\":2}" is parsed again into an object node before being
            // read as Params.
            val nodeWithJSON = paramsFragment?.asText()?.let { stringParams ->
                val objectMapper = getDeserializerObjectMapper()
                val node = objectMapper.readTree(stringParams) as JsonNode
                node.traverse(context.parser.codec).apply { nextToken() }
            }
            if (nodeWithJSON != null) {
                context.readValue(nodeWithJSON, Params::class.java)
            } else {
                null
            }
        } catch (ex: JsonProcessingException) {
            // Malformed params text drops the params instead of failing the whole response.
            null
        }

        // Merge deserialized parameters with next params
        val fixedActions = actions?.let { action ->
            val nextFixed = if (action.next != null && parameters != null) {
                // Params replace whatever next held, only when both exist.
                action.next?.copy(paramsObject = parameters)
            } else null

            // Without usable params, next is set to null, so pagination stops.
            action.copy(next = nextFixed)
        }

        return ApprovalPubPostApiResponse(data, fixedActions)
    }

    /**
     * Helper function to parse actions data.
     */
    private fun <T> readActions(
        context: DeserializationContext,
        traversedActions: JsonParser?,
        clazz: Class<T>
    ): T? {
        // A missing actions section yields null rather than an error.
        return traversedActions?.let { context.readValue(it, clazz) }
    }

    /**
     * Reads a node as T through a fresh parser started at its first token.
     */
    private inline fun <reified T> JsonNode.traverseAndRead(context: DeserializationContext): T {
        val parser = this.traverse(context.parser.codec).apply { nextToken() }
        return context.readValue(parser, T::class.java)
    }

}
