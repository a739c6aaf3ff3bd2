/*
 * Loads one message for a brand keyword. messageKeywordId and messageGuid are set before the call
 * and placed in the URL path. Only the access token is sent as a parameter, and the data node
 * becomes a single InboxMessage.
 */
package com.nordetia.android.api.commands

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class BrandKeywordDetailCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<InboxMessage>(client, mapper, authRepository) {
    /**
     * If these are left unset, the defaults end up in the path, giving
     * ".../keywords/-1/messages//".
     */
    var messageKeywordId = -1
    var messageGuid = ""

    override fun getUrl() = "/api/mobile_notifications/keywords/$messageKeywordId/messages/$messageGuid/"

    override fun getParameters(): SproutRequestParams {
        return SproutRequestParams().apply {
            put("access_token", accessToken)
        }
    }

    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): Any {
        // jsonString stores the whole data node as text, including any fields InboxMessage does
        // not map.
        return objectMapper.treeToValue(dataElement, InboxMessage::class.java).apply {
            jsonString = dataElement.toString()
        }
    }
}
