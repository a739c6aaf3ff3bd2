/*
 * Fetches a single message by network id and message guid from the mobile-notifications endpoint
 * and returns it as an InboxMessage. Both fields are placed into the URL path as they stand, so
 * they must be set before getUrl is called.
 */
package com.nordetia.android.api.commands

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class NotificationInboxMessageCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) : SproutApiCommand<InboxMessage>(client, mapper, authRepository) {

    var messageGuid: String = ""
    var messageNetworkId = -1

    override fun getUrl(): String {
        return "api/mobile_notifications/networks/$messageNetworkId/messages/$messageGuid/"
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        params.put("primary_ig_business_enabled", "true")
        return params
    }

    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): InboxMessage {
        // The parsed message also keeps the raw JSON text of the data node in jsonString,
        // alongside the fields Jackson mapped.
        val message = objectMapper.treeToValue(dataElement, InboxMessage::class.java)
        message.jsonString = dataElement.toString()
        return message
    }

}
