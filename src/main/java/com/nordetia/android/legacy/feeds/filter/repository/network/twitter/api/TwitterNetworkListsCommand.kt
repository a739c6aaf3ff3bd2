/*
 * Builds an authenticated request for the Twitter lists of one profile and parses the reply into
 * its follow and own lists. getUrl reads twitterId each time it is called, so the caller must set
 * twitterId before the request is built. getParameters adds the access token, and convertJsonData
 * maps the JSON body into a TwitterNetworkListsResponse.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.api.model.TwitterNetworkListsResponse
import com.nordetia.android.legacy.util.SproutRequestParams

import javax.inject.Inject

import okhttp3.OkHttpClient

/**
 *     Use this call to fetch a list of Twitter lists for a provided Twitter profile.
 */
class TwitterNetworkListsCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<TwitterNetworkListsResponse>(client, mapper, authRepository) {

    public override fun getUrl(): String = "/api/networks/twitter/$twitterId/lists/"

    /**
     * Defaults to -1; if it is never set, the path becomes /api/networks/twitter/-1/lists/.
     */
    var twitterId: Int = -1

    public override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        return params
    }

    /**
     * Mapping errors reach the caller as JsonProcessingException.
     */
    @Throws(JsonProcessingException::class)
    public override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): TwitterNetworkListsResponse {
        val result: TwitterNetworkListsResponse
        // Accepts the lists either wrapped in a data field or as the bare object; when the data
        // field is present, only its inner node is mapped.
        if (dataElement.has("data")) {
             objectMapper.treeToValue(
                dataElement.get("data"),
                TwitterNetworkListsResponse::class.java
            ).also { result = it!! }
        } else {
             objectMapper.treeToValue(
                dataElement,
                TwitterNetworkListsResponse::class.java
            ).also { result = it!! }
        }
        return result
    }
}
