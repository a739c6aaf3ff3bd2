/*
 * Gson adapter that writes a list of approval message activities as a JSON array of their string
 * keys. It rebuilds the list by looking up each key through ApprovalMessageActivity.get. Element
 * order is kept in both directions.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.repository.db

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.model.ApprovalMessageActivity
import java.lang.reflect.Type

// Stores activities as a JSON array of their keys.
class ApprovalMessageActivitiesMarshal : JsonSerializer<List<ApprovalMessageActivity>>, JsonDeserializer<List<ApprovalMessageActivity>> {

    /**
     * Each element contributes only its key, so no other state of the activity is written out.
     */
    override fun serialize(src: List<ApprovalMessageActivity>, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val serializedArray = JsonArray()
        src.forEach { value ->
            serializedArray.add(value.key)
        }
        return serializedArray
    }

    /**
     * Expects a JSON array of strings; other JSON fails at asJsonArray, and nested arrays or
     * objects fail at asString.
     */
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<ApprovalMessageActivity> {
        val deserializedMessageTypes = mutableListOf<ApprovalMessageActivity>()
        json.asJsonArray.forEach { jsonElement ->
            deserializedMessageTypes.add(ApprovalMessageActivity.get(jsonElement.asString))
        }
        // An empty array gives an empty list, and duplicate keys give duplicate entries.
        return deserializedMessageTypes
    }
}
