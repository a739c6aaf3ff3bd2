/*
 * Converts the raw permissions payload into one PermissionsResponse per Int key. Jackson
 * serializes the "permissions" and "profile_permissions" sections to JSON strings and reads each
 * back as a typed map. parse then merges the two typed maps over the union of their keys.
 */
package com.nordetia.android.legacy.data.repository.permission.api

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.permission.api.model.FeaturePermissionsResponse
import com.nordetia.android.legacy.data.repository.permission.api.model.PermissionsResponse
import com.nordetia.android.legacy.data.repository.permission.api.model.ProfilePermissionsResponse
import javax.inject.Inject
import kotlinx.coroutines.withContext

class BulkPermissionsParserImpl @Inject constructor(
    private val mapper: ObjectMapper,
    private val dispatchers: CoroutineDispatchers
) : BulkPermissionsParser {

    /**
     * Runs on the default dispatcher. A missing section becomes an empty map, not an error.
     */
    override suspend fun parse(response: Map<String, Map<Int, Any>>): Map<Int, PermissionsResponse> =
        withContext(dispatchers.default) {
            val featurePermissions =
                response["permissions"]?.let { parseFeaturePermissions(it) } ?: emptyMap()

            val profilePermissions =
                response["profile_permissions"]?.let { parseProfilePermissions(it) } ?: emptyMap()

            // A key found in only one section still gets an entry: a key only in "permissions"
            // gets an empty profile list, and a key only in "profile_permissions" gets all-false
            // features.
            mutableMapOf<Int, PermissionsResponse>().apply {
                (featurePermissions.keys union profilePermissions.keys)
                    .forEach { cpId ->
                        val features = featurePermissions[cpId] ?: FeaturePermissionsResponse()
                        val profiles = profilePermissions[cpId] ?: emptyList()
                        put(cpId, PermissionsResponse(features, profiles))
                    }
            }
        }


    fun parseFeaturePermissions(data: Map<Int, Any>): Map<Int, FeaturePermissionsResponse> {
        val reader = mapper.readerFor(object : TypeReference<Map<Int, FeaturePermissionsResponse>>() {})
        // The string round trip lets Jackson turn the JSON keys back into Int and bind each value
        // through the model annotations.
        return reader.readValue(mapper.writeValueAsString(data))
    }

    fun parseProfilePermissions(data: Map<Int, Any>): Map<Int, List<ProfilePermissionsResponse>> {
        val reader = mapper.readerFor(object : TypeReference<Map<Int, List<ProfilePermissionsResponse>>>() {})
        return reader.readValue(mapper.writeValueAsString(data))
    }
}
