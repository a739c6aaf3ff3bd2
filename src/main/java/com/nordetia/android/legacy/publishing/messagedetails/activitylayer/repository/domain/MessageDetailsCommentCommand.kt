/*
 * Holds the inputs for commenting on a message and turns them into a request path and parameters
 * for the SproutApiCommand base. Callers set the public fields before the command runs, because
 * getUrl and getParameters read them on each call. The base's JSON handling then passes the data
 * node to convertJsonData.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.models.MessageEventApiResponse
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

@Deprecated("Use MessageDetailsCommentService instead", ReplaceWith("MessageDetailsCommentService"))
class MessageDetailsCommentCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository,
) : SproutApiCommand<MessageEventApiResponse>(client, mapper, authRepository) {

    var customerId: Int = -1
    var messageKey: Long = -1
    var authorId: Int = -1
    var text: String = ""
    var taggedUserIds: List<Int> = listOf()

    /**
     * The -1 defaults go into the path as written. With customerId 7 and messageKey 42, this
     * returns /api/customers/7/messages/42/comments/.
     */
    override fun getUrl(): String {
        return "/api/customers/${customerId}/messages/${messageKey}/comments/"
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()

        // accessToken comes from the SproutApiCommand base.
        params.put("access_token", accessToken)
        params.put(COMMENTABLE_TYPE, "message")
        params.put(AUTHOR_ID, authorId)
        params.put(TEXT, text)
        params.putIntegerList(TAGGED_USER_IDS, taggedUserIds)

        return params
    }

    @Throws(JsonProcessingException::class)
    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): MessageEventApiResponse {
        // Only the data node is mapped; the action and response-code nodes are ignored. A tree
        // that doesn't fit MessageEventApiResponse raises JsonProcessingException.
        return objectMapper.treeToValue(dataElement, MessageEventApiResponse::class.java)
    }
}
