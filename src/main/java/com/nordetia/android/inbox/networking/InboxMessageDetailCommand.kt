/*
 * Fetches the content of one sent inbox message, where callers set guId and groupId before the
 * command runs. getUrl puts groupId into the path, getParameters sends the access token and the
 * guid, and convertJsonData reads the data node as a list of messages and returns only its first
 * entry.
 */
package com.nordetia.android.inbox.networking

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.util.SproutRequestParams
import java.io.IOException
import javax.inject.Inject
import okhttp3.OkHttpClient

class InboxMessageDetailCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<InboxMessage>(client, mapper, authRepository) {

    var guId = ""
    /**
     * Left at -1, the path becomes /api/messages/content/-1/sent/.
     */
    var groupId = -1

    override fun getUrl(): String {
        return "/api/messages/content/$groupId/sent/"
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        params.put("guids", guId)
        return params
    }

    @Throws(IOException::class)
    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): Any {
        val list: List<InboxMessage> = objectMapper.readerFor(object : TypeReference<List<InboxMessage>>() {})
            .readValue(dataElement)

        // first() throws NoSuchElementException when the data array is empty.
        return list.first()
    }
}
