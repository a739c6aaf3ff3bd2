/*
 * Fetches the users that can be tagged for one customer and message, as a SproutApiCommand.
 * Callers set customerId, messageId, messageType and the access token before running it. The base
 * class builds the request from getUrl and getParameters and hands the response data node to
 * convertJsonData.
 */
package com.nordetia.android.publishing.approval.notifier.repository.domain

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.models.SproutUser
import com.nordetia.android.util.SproutRequestParams

import okhttp3.OkHttpClient

import javax.inject.Inject

class ApprovalNotifiersCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<List<SproutUser>>(client, mapper, authRepository) {
    var customerId: Int = -1
    var messageId: Long = -1
    var messageType: String = "PS"

    override fun getUrl(): String {
        // For example, customerId 5, messageId 42 and type PS give
        // /api/customers/5/taggable_users/42/PS/.
        return "/api/customers/$customerId/taggable_users/$messageId/$messageType/"
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        return params
    }

    @Throws(Exception::class)
    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): List<SproutUser> {
        val taggableUserNode = dataElement.get(NODE_TAGGABLE_USERS)

        // The anonymous TypeReference keeps the SproutUser element type, which a plain List class
        // would lose to erasure.
        val taggableUserReader = objectMapper.readerFor(object : TypeReference<List<SproutUser>>() {})
        return taggableUserReader.readValue(taggableUserNode)
    }
}
