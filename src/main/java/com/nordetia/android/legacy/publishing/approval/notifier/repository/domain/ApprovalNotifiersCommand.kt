/*
 * Describes the taggable-users request for one message. The customer id, message id and message
 * type fill the URL path, and the access token is the only query parameter. The response's data
 * node is read as a list of SproutUser. Callers set the three fields before running the command.
 */
package com.nordetia.android.legacy.publishing.approval.notifier.repository.domain

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.util.SproutRequestParams

import javax.inject.Inject

import okhttp3.OkHttpClient

const val NODE_TAGGABLE_USERS = "taggable_users"

class ApprovalNotifiersCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<List<SproutUser>>(client, mapper, authRepository) {

    /**
     * If a caller runs the request without setting these, the -1 values go into the path
     * unchanged.
     */
    var customerId = -1
    var messageType = "PS"
    var messageId = -1L

    override fun getUrl(): String {
        return "/api/customers/$customerId/taggable_users/$messageId/$messageType/"
    }

    override fun getParameters(): SproutRequestParams {
        return SproutRequestParams().apply { put("access_token", accessToken) }
    }

    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): List<SproutUser> {
        // The anonymous TypeReference keeps the List element type, so Jackson builds SproutUser
        // objects rather than generic maps.
        val reader = objectMapper.readerFor(object : TypeReference<List<SproutUser>>() {})
        return reader.readValue(dataElement.get(NODE_TAGGABLE_USERS))
    }
}
