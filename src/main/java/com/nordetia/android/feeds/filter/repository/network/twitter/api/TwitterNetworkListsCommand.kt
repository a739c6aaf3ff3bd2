/*
 * Describes the API call that fetches a Twitter account's lists. Callers set twitterId before the
 * command runs. The URL embeds that id, the access token goes in as a request parameter, and the
 * JSON reply is mapped into a TwitterNetworkListsResponse.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.feeds.filter.repository.network.twitter.api.model.TwitterNetworkListsResponse
import com.nordetia.android.util.SproutRequestParams

import javax.inject.Inject

import okhttp3.OkHttpClient

/**
 * Command to retrieve the lists of a Twitter account.
 */
class TwitterNetworkListsCommand @Inject constructor(client: OkHttpClient,
                                                     mapper: ObjectMapper,
                                                     authRepository: AuthRepository) : SproutApiCommand<TwitterNetworkListsResponse>(client, mapper, authRepository) {
    /**
     * If this is never set, it stays -1 and the URL becomes /api/networks/twitter/-1/lists/.
     */
    var twitterId: Int = -1

    override fun getUrl(): String {
        return "/api/networks/twitter/$twitterId/lists/"
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        // accessToken is inherited from the base command and is sent as the access_token
        // parameter.
        params.put("access_token", accessToken)
        return params
    }

    @Throws(JsonProcessingException::class)
    override fun convertJsonData(dataElement: JsonNode,
                                 actionElement: JsonNode?,
                                 responseCodesNode: JsonNode?): TwitterNetworkListsResponse {
        // The lists may arrive wrapped in a data field or at the top level. Both shapes map to the
        // same response type, and when data is present only that inner node is read.
        return if (dataElement.has("data")) {
            objectMapper.treeToValue(dataElement.get("data"), TwitterNetworkListsResponse::class.java)
        } else {
            objectMapper.treeToValue(dataElement, TwitterNetworkListsResponse::class.java)
        }
    }

}
