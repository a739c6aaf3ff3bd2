/*
 * Turns a list of PublishingMessageType into a JSON array of key strings and back, as a Gson
 * adapter. Both directions walk the list in order, so a round trip rebuilds the same sequence, as
 * long as get returns the type for each stored key.
 */
package com.nordetia.android.legacy.publishing.filter.repository.db

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType
import java.lang.reflect.Type

internal class PublishingMessageTypesMarshal :
    JsonSerializer<List<PublishingMessageType>>, JsonDeserializer<List<PublishingMessageType>> {

    override fun serialize(
        src: List<PublishingMessageType>, typeOfSrc: Type, context: JsonSerializationContext
    ): JsonElement {
        val jsonArray = JsonArray()
        for (messageType in src) {
            // Only the key is written, so no other field of the type is stored. For example, a
            // list of two types becomes an array of two strings.
            jsonArray.add(messageType.key)
        }
        return jsonArray
    }

    override fun deserialize(
        json: JsonElement, typeOfT: Type, context: JsonDeserializationContext
    ): List<PublishingMessageType> {
        val messageTypes = mutableListOf<PublishingMessageType>()
        // asJsonArray throws if the stored JSON is not an array, so a malformed value fails the
        // whole read rather than yielding a partial list.
        for (type in json.asJsonArray) {
            val type = type.asString
            messageTypes.add(PublishingMessageType.get(type))
        }
        return messageTypes
    }
}
