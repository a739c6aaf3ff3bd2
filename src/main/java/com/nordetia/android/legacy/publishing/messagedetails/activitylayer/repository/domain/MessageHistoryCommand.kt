/*
 * Legacy request for the same activity endpoint as MessageHistoryService. Callers set customerId,
 * groupId and messageKey before it runs, since each starts at -1 and is read when the URL and
 * parameters are built. The parameters ask for the events and comments of one post, with
 * conversations and both comment visibilities, and the response's data node is decoded straight
 * into MessageHistoryApiResponse.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

private const val PARAM_GROUP_ID = "group_id"

private const val PARAM_SUBJECT_TYPE = "subject_type"

private const val PARAM_ACTIVITY_TYPE = "activity_type"

private const val PARAM_SUBJECT_ID = "subject_id"

private const val PARAM_FETCH_CONVERSATIONS = "fetch_conversations"

private const val COMMENT_VISIBILITY = "comment_visibility"

@Deprecated(
    "Use MessageHistoryService instead",
    ReplaceWith("MessageHistoryService")
)
class MessageHistoryCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<MessageHistoryApiResponse?>(client, mapper, authRepository) {

    /**
     * -1 is the unset value and is sent as is unless a caller overwrites it.
     */
    var customerId: Int = -1
    var groupId: Int = -1
    var messageKey: Long = -1

    override fun getUrl() = "/api/customers/$customerId/publishing/activity/"

    override fun getParameters(): SproutRequestParams {
        val parameters = SproutRequestParams()
        parameters.put("access_token", accessToken)
        parameters.put(PARAM_GROUP_ID, groupId)
        parameters.put(PARAM_SUBJECT_TYPE, "post")
        // Both events and comments are requested, matching the defaults in MessageHistoryService.
        parameters.put(PARAM_ACTIVITY_TYPE, listOf("events", "comments"))
        parameters.put(PARAM_SUBJECT_ID, messageKey)
        parameters.put(PARAM_FETCH_CONVERSATIONS, "true")
        parameters.put(
            COMMENT_VISIBILITY,
            listOf(
                "internal",
                "external"
            )
        )
        return parameters
    }

    @Throws(JsonProcessingException::class)
    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): MessageHistoryApiResponse {
        // Only the data node is decoded; the action and response-code nodes are not read.
        return objectMapper.treeToValue(dataElement, MessageHistoryApiResponse::class.java)
    }
}
