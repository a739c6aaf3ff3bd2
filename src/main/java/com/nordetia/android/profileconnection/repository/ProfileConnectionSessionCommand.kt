/*
 * Describes one API request: its endpoint path, a parameter carrying the access token, and how the
 * session string is taken from the response data. getParameters reads whatever token was set on
 * the command beforehand, as the repository does through setAccessToken.
 */
package com.nordetia.android.profileconnection.repository

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.util.SproutRequestParams

import javax.inject.Inject

import okhttp3.OkHttpClient

/**
 * Command to get a session ID to be used in the OAuth flow
 */
internal class ProfileConnectionSessionCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<String>(client, mapper, authRepository) {

    override fun getParameters(): SproutRequestParams {
        return SproutRequestParams().apply{
            put("access_token", accessToken)
        }
    }

    @Throws(JsonProcessingException::class)
    override fun convertJsonData(dataElement:JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): String {
        // Only the "sprout-session" field of the data node is converted; the action and
        // response-code nodes are ignored.
        return objectMapper.treeToValue(dataElement["sprout-session"], String::class.java)
    }

    override fun getUrl(): String = "/api/oauth/mobile_session"
}
