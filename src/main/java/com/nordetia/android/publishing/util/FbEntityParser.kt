/*
 * Turns a JSON array of Facebook entities into a list with the injected Jackson ObjectMapper, and
 * returns an empty list for empty input.
 */
package com.nordetia.android.publishing.util

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.compose.mention.model.dao.FacebookEntity
import java.io.IOException
import javax.inject.Inject

class FbEntityParser @Inject constructor(private val objectMapper: ObjectMapper) {
    @Throws(IOException::class)
    fun parseFbEntities(fbEntitiesAsJsonString: String): List<FacebookEntity> {
        // Only "" and exactly "[]" skip Jackson; "[ ]" with a space still parses to an empty list,
        // and malformed JSON throws IOException to the caller.
        return if (fbEntitiesAsJsonString.isNotEmpty() && fbEntitiesAsJsonString != NODE_EMPTY) {
            objectMapper.readValue(fbEntitiesAsJsonString, object : TypeReference<List<FacebookEntity>>() {})
        } else {
            emptyList()
        }
    }
}

const val NODE_EMPTY = "[]"
