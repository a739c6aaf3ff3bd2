/*
 * Builds and parses the location search request for one group. The caller sets groupId,
 * networkType, query and location on this mutable command before it runs. getUrl and getParameters
 * turn those fields into the request path and parameters. convertJsonData reads the response's
 * data node as a list of SuggestedLocationApiResponse and maps each entry through
 * LocationApiResponseMapper into a LocationItem.
 */
package com.nordetia.android.legacy.publishing.location.repository.domain

import android.location.Location
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

private const val PARAM_NETWORK_TYPE = "network_type"

private const val PARAM_QUERY = "query"

private const val PARAM_LAT = "lat"

private const val PARAM_LNG = "lng"

/**
 * Retrieve location items from the network by using the endpoint /api/groups/{groupId}/location_search/
 * The List<LocationItem> is created from the list of SuggestedLocationApiResponse in the response data.
 */
class LocationCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository,
    private val apiResponseMapper: LocationApiResponseMapper
) : SproutApiCommand<List<LocationItem>>(client, mapper, authRepository) {

    /**
     * Left at -1, the path becomes /api/groups/-1/location_search/, so set it before running.
     */
    var groupId: Int = -1
    var networkType: String = ""
    var query: String = ""
    var location: Location? = null

    override fun getUrl(): String {
        return "/api/groups/${groupId}/location_search/"
    }

    override fun getParameters(): SproutRequestParams {
        return SproutRequestParams().apply {
            put("access_token", accessToken)
            put(PARAM_NETWORK_TYPE, networkType)
            // A blank query, empty or whitespace only, is left out instead of being sent as an
            // empty parameter.
            if (query.isNotBlank()) put(PARAM_QUERY, query)
            // Latitude and longitude are sent together, and only when a location is set.
            location?.let {
                put(PARAM_LAT, it.latitude.toString())
                put(PARAM_LNG, it.longitude.toString())
            }
        }
    }

    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): List<LocationItem> {

        // The anonymous TypeReference keeps the generic element type, so Jackson builds
        // SuggestedLocationApiResponse objects rather than plain maps.
        val objectReader =
            objectMapper.readerFor(object : TypeReference<List<SuggestedLocationApiResponse>>() {})
        val apiResponseItems = objectReader.readValue<List<SuggestedLocationApiResponse>>(dataElement)
        // Response order is kept, and an empty array gives an empty list.
        return apiResponseItems.map {locationApiResponse ->
            apiResponseMapper.toLocationItem(locationApiResponse)
        }
    }
}
