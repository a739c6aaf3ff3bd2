/*
 * Defines the API command that starts SAML single sign-on. It sends a shared_secret parameter plus
 * either the email or the IdP UUID to the initiation endpoint, and it maps the response's data
 * node to SSOInitiationResponse through the inherited objectMapper. Construction goes through
 * Dagger injection.
 */
package com.nordetia.android.legacy.auth.sso.repository.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.auth.sso.repository.api.model.SSOInitiationResponse
import com.nordetia.android.legacy.util.SproutRequestParams

import javax.inject.Inject

import okhttp3.OkHttpClient

private const val SHARED_SECRET: String = "YOUR_SSO_SHARED_SECRET"

class SSOInitiationCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<SSOInitiationResponse>(client, mapper, authRepository) {

    override fun getUrl(): String = "api/hv/sso/saml/initiation"

    override fun getParameters(): SproutRequestParams {
        val parameters = SproutRequestParams()
        parameters.put("shared_secret", SHARED_SECRET)
        // Email takes priority: idp_uuid is sent only when email is empty, and when both are empty
        // only the shared secret is sent.
        if (email.isNotEmpty()) {
            parameters.put("email", email)
        } else if (idpUUID.isNotEmpty()) {
            parameters.put("idp_uuid", idpUUID)
        }
        return parameters
    }

    @Throws(JsonProcessingException::class)
    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): SSOInitiationResponse {
        return objectMapper.treeToValue(dataElement, SSOInitiationResponse::class.java)
    }

    /**
     * Callers set email or idpUUID before the command runs, because getParameters reads both
     * values when it builds the request.
     */
    var email = ""
    var idpUUID = ""
}
