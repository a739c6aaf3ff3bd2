/*
 * Splits the raw payload into its "permissions" and "profile_permissions" parts, converts each
 * part to a typed map with Jackson, then merges both into one response per id. An id found in only
 * one part gets a default value for the other part.
 */
package com.nordetia.android.data.repository.permission.api

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.data.repository.permission.api.model.FeaturePermissionsResponse
import com.nordetia.android.data.repository.permission.api.model.PermissionsResponse
import com.nordetia.android.data.repository.permission.api.model.ProfilePermissionsResponse
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlin.collections.union

internal class BulkPermissionsParserImpl @Inject constructor(
    private val mapper: ObjectMapper,
    private val dispatchers: CoroutineDispatchers
) : BulkPermissionsParser {

    override suspend fun parse(response: Map<String, Map<Int, Any>>): Map<Int, PermissionsResponse> {
        return withContext(dispatchers.default) {
            // A missing "permissions" key yields an empty map rather than an error, so only the
            // profile entries are kept.
            val featurePermissions =
                response["permissions"]?.let { parseFeaturePermissions(it) } ?: emptyMap()
            val profilePermissions =
                response["profile_permissions"]?.let { parseProfilePermissions(it) } ?: emptyMap()

            // The union keeps every id from either part; for example, feature keys {1,2} and
            // profile keys {2,3} give {1,2,3}.
            val allProfileIds = featurePermissions.keys union profilePermissions.keys

            mutableMapOf<Int, PermissionsResponse>().apply {
                allProfileIds.forEach { profileId ->
                    val featurePermissionResponse =
                        featurePermissions[profileId] ?: FeaturePermissionsResponse()
                    // An id with no profile entry gets an empty list rather than null.
                    val profileManagementResponse = profilePermissions[profileId] ?: emptyList()

                    put(
                        profileId,
                        PermissionsResponse(
                            featurePermissionResponse,
                            profileManagementResponse
                        )
                    )
                }
            }
        }
    }

    private fun parseFeaturePermissions(data: Map<Int, Any>): Map<Int, FeaturePermissionsResponse> {
        val reader =
            mapper.readerFor(object : TypeReference<Map<Int, FeaturePermissionsResponse>>() {})
        // The untyped map is written back to JSON and read again, so Jackson can bind the nested
        // values and the Int keys to the target types.
        val json = mapper.writeValueAsString(data)
        return reader.readValue(json)
    }

    private fun parseProfilePermissions(data: Map<Int, Any>): Map<Int, List<ProfilePermissionsResponse>> {
        val reader =
            mapper.readerFor(object : TypeReference<Map<Int, List<ProfilePermissionsResponse>>>() {})
        val json = mapper.writeValueAsString(data)
        return reader.readValue(json)
    }
}
