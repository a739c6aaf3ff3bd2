/*
 * Fetches a mobile session by sending the current access token to the OAuth mobile session
 * endpoint, then returns the session string that the base command's response handling passes in as
 * the data element.
 */
package com.nordetia.android.legacy.profileconnection.repository

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams

import javax.inject.Inject

import okhttp3.OkHttpClient

class ProfileConnectionSessionCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) : SproutApiCommand<String>(client, mapper, authRepository) {
    override fun getUrl() = "/api/oauth/mobile_session"

    override fun getParameters() = SproutRequestParams().apply {
        put("access_token", accessToken)
    }

    @Throws(JsonProcessingException::class)
    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): String {
        // Only the "sprout-session" field is read, and the action and response-code nodes are
        // ignored. A failed conversion throws JsonProcessingException to the caller.
        return objectMapper.treeToValue(dataElement.get("sprout-session"), String::class.java)
    }
}
