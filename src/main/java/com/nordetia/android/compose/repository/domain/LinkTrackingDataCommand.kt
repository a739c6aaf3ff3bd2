/*
 * Asks the server to add tracking to a URL for a group and returns only the updated URL from the
 * response. groupId and urlToShorten must be set first, because the path and parameters are built
 * from them each time they are read.
 */
package com.nordetia.android.compose.repository.domain

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.util.SproutRequestParams

import javax.inject.Inject

import okhttp3.OkHttpClient

private const val PARAM_URL: String = "url"

class LinkTrackingDataCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<String>(client, mapper, authRepository) {
    var urlToShorten = ""
    var groupId = -1

    override val url: String
        get() = "/api/groups/$groupId/url_tracking/add_tracking/"
    override val parameters: SproutRequestParams
        get() {
            val params = SproutRequestParams()
            params.put("access_token", accessToken)
            params.put(PARAM_URL, urlToShorten)
            return params
        }

    @Throws(Exception::class)
    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode,
        responseCodesNode: JsonNode
    ): String {
        // The other parsed response fields, such as the shortened and tracked URLs, are dropped.
        val updatedUrlResponse = objectMapper.treeToValue(dataElement, LinkTrackingDataApiResponse::class.java)
        return updatedUrlResponse.updatedUrl
    }
}
