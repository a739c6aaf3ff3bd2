/*
 * Builds a location search request for one group and turns the JSON data element of its response
 * into LocationItems. Callers set groupId, networkType, query and location before the base command
 * runs. getUrl and getParameters read those fields, and convertJsonData deserializes the list and
 * maps each entry through LocationApiResponseMapper.
 */
package com.nordetia.android.publishing.location.repository.domain

import android.location.Location
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class LocationCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository,
    private val apiResponseMapper: LocationApiResponseMapper
) : SproutApiCommand<List<LocationItem>>(client, mapper, authRepository) {

    /**
     * Stays -1 until a caller assigns a group, and the URL uses whatever value is set at that
     * point.
     */
    var groupId: Int = -1
    var networkType: String = ""
    var query: String = ""
    var location: Location? = null

    override fun getUrl() = "/api/groups/$groupId/location_search/"

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        params.put("network_type", networkType)
        // A blank query is left out of the request rather than sent as an empty value.
        if (query.isNotBlank()) {
            params.put("query", query)
        }

        // Latitude and longitude are sent together only when a location was supplied.
        location?.let {
            params.put("lat", it.latitude.toString())
            params.put("lng", it.longitude.toString())
        }

        return params
    }

    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): List<LocationItem> {
        val typeReference = object : TypeReference<List<SuggestedLocationApiResponse>>() {}
        val data = objectMapper.readerFor(typeReference).readValue<List<SuggestedLocationApiResponse>>(dataElement)

        return data.map { apiResponseMapper.toLocationItem(it) }
    }

}
