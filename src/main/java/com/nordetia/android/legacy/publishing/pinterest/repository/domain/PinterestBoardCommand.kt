/*
 * Legacy HTTP command fetching a network's Pinterest boards as an alternative to the Retrofit
 * service. The caller sets networkId before running it, the base class builds the request from
 * getUrl and getParameters, and convertJsonData turns the response's data node into a typed board
 * list.
 */
package com.nordetia.android.legacy.publishing.pinterest.repository.domain

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class PinterestBoardCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<List<PinterestBoardApiResponse>>(client, mapper, authRepository) {

    /**
     * Must be set before the command runs, because the URL is built from it and the default 0
     * would request network 0.
     */
    var networkId: Int = 0

    override fun getUrl(): String = "/api/networks/pinterest/$networkId/my_boards/"

    /**
     * Uses the accessToken held by the base command as the single query parameter.
     */
    override fun getParameters(): SproutRequestParams =
        SproutRequestParams().apply { put("access_token", accessToken) }

    @Suppress("UNCHECKED_CAST")
    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): List<PinterestBoardApiResponse> {
        // An anonymous TypeReference keeps the List element type at runtime, so Jackson builds
        // PinterestBoardApiResponse items instead of plain maps.
        val valueTypeRef = object : TypeReference<List<PinterestBoardApiResponse>>() {}

        return objectMapper.readerFor(valueTypeRef).readValue(dataElement.toString())
    }
}
