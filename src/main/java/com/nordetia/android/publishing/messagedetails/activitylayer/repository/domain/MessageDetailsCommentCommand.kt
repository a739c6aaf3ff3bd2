/*
 * Builds the request that targets a message's comments endpoint. Callers assign the mutable fields
 * before the command runs, because getUrl and getParameters read them each time they are called.
 * The JSON data node of the reply is then mapped straight to MessageEventApiResponse.
 */
package com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.models.MessageEventApiResponse
import com.nordetia.android.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class MessageDetailsCommentCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<MessageEventApiResponse>(
    client, mapper, authRepository
) {

    /**
     * The -1 and empty defaults are sent unchanged if callers never overwrite them.
     */
    var customerId = -1
    var messageKey = -1L
    var authorId = -1
    var text = ""
    var taggedUserIds: List<Int> = emptyList()

    override fun getUrl(): String = "/api/customers/$customerId/messages/$messageKey/comments/"

    /**
     * commentable_type is always the literal "message". An empty taggedUserIds list still goes
     * through putIntegerList.
     */
    override fun getParameters(): SproutRequestParams = SproutRequestParams().apply {
        put("access_token", accessToken)
        put(COMMENTABLE_TYPE, "message")
        put(AUTHOR_ID, authorId)
        put(TEXT, text)
        putIntegerList(TAGGED_USER_IDS, taggedUserIds)
    }

    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): MessageEventApiResponse =
        objectMapper.treeToValue(dataElement, MessageEventApiResponse::class.java)

}
