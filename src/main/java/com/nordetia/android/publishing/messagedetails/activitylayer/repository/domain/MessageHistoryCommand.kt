/*
 * Requests one message's activity layer from the API and turns the response into a MessageHistory.
 * The overrides give SproutApiCommand the request path, the query parameters and the conversion of
 * the response's data node.
 */
package com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class MessageHistoryCommand @Inject constructor (
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository,
    private val apiResponseMapper: MessageHistoryApiResponseMapper
) : SproutApiCommand<MessageHistory>(client, mapper, authRepository) {

    /**
     * Both ids start at -1 and must be set before getUrl runs. If left unset, the path becomes
     * /api/customers/-1/messages/-1/activitylayer/.
     */
    var customerId: Int = -1
    var messageKey: Long = -1

    override fun getUrl(): String {
        return "/api/customers/${customerId}/messages/${messageKey}/activitylayer/"
    }

    override fun getParameters(): SproutRequestParams {
        return SproutRequestParams().apply {
            // accessToken is inherited from SproutApiCommand.
            put("access_token", accessToken)
            put("primary_ig_business_enabled", "true")
        }
    }

    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): MessageHistory {
        // Unknown keys in the data node are ignored here. The mapper then drops unrecognised event
        // types and flattens tagged users to ids.
        val converted = objectMapper.treeToValue(dataElement, MessageHistoryApiResponse::class.java)
        return apiResponseMapper.fromPublishingMessage(converted)
    }
}
