/*
 * Parses a JSON array string into FacebookEntity items through Jackson. An empty string or a
 * literal "[]" returns an empty list without calling the mapper.
 */
package com.nordetia.android.legacy.publishing.util

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.compose.mention.model.dao.FacebookEntity
import java.io.IOException
import javax.inject.Inject

const val NODE_EMPTY = "[]"

class FbEntityParser @Inject constructor(
    private val objectMapper: ObjectMapper
) {

    @Throws(IOException::class)
    fun parseFbEntities(fbEntitiesAsJsonString: String): List<FacebookEntity> {
        return if (fbEntitiesAsJsonString.isNotEmpty() && NODE_EMPTY != fbEntitiesAsJsonString
        ) {
            // The anonymous TypeReference keeps the generic element type, so Jackson builds
            // FacebookEntity items rather than maps.
            objectMapper.readValue(
                fbEntitiesAsJsonString, object :
                    TypeReference<List<FacebookEntity>>() {}
            )
        } else {
            emptyList()
        }
    }
}
