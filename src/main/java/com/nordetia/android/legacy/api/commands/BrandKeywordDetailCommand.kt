/*
 * Fetches one inbox message found by a brand keyword. The keyword id and message guid form the URL
 * path, the only parameter is the access token, and the data node becomes an InboxMessage.
 */
package com.nordetia.android.legacy.api.commands

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class BrandKeywordDetailCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<InboxMessage>(client, mapper, authRepository) {

    /**
     * Both fields must be set before the URL is built, because the defaults -1 and "" would go
     * into the path as they stand.
     */
    var messageKeywordId: Int = -1
    var messageGuid: String = ""

    override fun getUrl(): String {
        return "/api/mobile_notifications/keywords/$messageKeywordId/messages/$messageGuid/"
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        return params
    }

    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): InboxMessage {
        return objectMapper.treeToValue(dataElement, InboxMessage::class.java)
            .apply {
                // The raw JSON of the data node is kept on the message alongside the parsed
                // fields.
                jsonString = dataElement.toString()
            }
    }
}
