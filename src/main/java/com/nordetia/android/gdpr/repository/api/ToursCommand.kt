/*
 * Fetches the tours available to an account and group and maps the response data to ToursResponse.
 * Callers set the inherited accessToken, customerId and groupId before requesting. The URL path
 * carries the ids, and the token is sent as a parameter.
 */
package com.nordetia.android.gdpr.repository.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.gdpr.repository.api.model.ToursResponse
import com.nordetia.android.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * Endpoint: /api/first_use/get_tours/
 * Purpose: Fetches a list of available tours for a user/group.
 */
class ToursCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) : SproutApiCommand<ToursResponse>(client, mapper, authRepository) {

    var customerId = 0

    var groupId = 0

    /**
     * With customerId 0 and groupId 5, the path is /api/first_use/get_tours/0/5/mobile/inbox/.
     */
    override fun getUrl() : String = "/api/first_use/get_tours/$customerId/$groupId/mobile/inbox/"

    override fun getParameters(): SproutRequestParams = SproutRequestParams().apply {
        put("access_token", accessToken)
    }

    @Throws(JsonProcessingException::class)
    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): ToursResponse {
        // Only the data node is mapped; if it does not match ToursResponse, treeToValue throws
        // JsonProcessingException, as declared.
        return objectMapper.treeToValue(dataElement, ToursResponse::class.java)
    }

}
