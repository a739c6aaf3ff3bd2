/*
 * Fetches one inbox message by its guid from a group's message endpoint and turns the first
 * element of the response's data array into an InboxMessage. Callers must set groupId and guId
 * before the request runs, because getUrl and getParameters read them. The parameters also carry
 * the access token and a fixed list of cdto_type values. convertJsonData first reads the array as
 * TypedMessage entries to learn the format. It then parses that same first element, either as an
 * EngagementMessageCDTO mapped through toInboxMessage or directly as an InboxMessage.
 */
package com.nordetia.android.legacy.inbox.networking

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.core.cdto.engagement.EngagementMessageCDTO
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.TypedMessage
import com.nordetia.android.legacy.util.SproutRequestParams
import java.io.IOException
import javax.inject.Inject
import okhttp3.OkHttpClient

// TODO: Use 'SentService.kt' or 'ReviewsService.kt' instead of this command.
@Deprecated("Use the 'SentService.kt' or 'ReviewsService.kt' instead.")
class InboxMessageDetailCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<InboxMessage>(client, mapper, authRepository) {
    /**
     * Sent as the single guid[] parameter; it is empty by default, so it has to be assigned before
     * the request.
     */
    var guId = ""
    /**
     * Goes into the URL path; with the default of -1 the path becomes
     * /api/groups/-1/messages/show/.
     */
    var groupId: Int = -1

    override fun getUrl(): String = "/api/groups/" + groupId + "/messages/show/"

    override fun getParameters(): SproutRequestParams = SproutRequestParams().apply {
        put("access_token", accessToken)
        put("guid[]", guId)
        put("cdto_type",
                listOf("yt_comment", "yt_video", "tkt_video", "tkt_video_comment"))
    }

    @Throws(IOException::class)
    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): InboxMessage? {
        // The whole data array is read, but only its first entry is used; an empty array makes
        // firstOrNull return null, and the method returns null.
        val typedMessageList = objectMapper.readerFor(object : TypeReference<List<TypedMessage>>() {}).readValue<List<TypedMessage>>(dataElement)
        val typedMessage = typedMessageList.firstOrNull() ?: return null
        // The next element is the first entry of the data array, the same message that was read as
        // a TypedMessage above; an empty array has already returned null.
        val nextNode = dataElement.elements().next()
        // The isCdtoFormat flag of the first entry picks the parser: true reads the node as an
        // EngagementMessageCDTO and maps it, any other value reads it as a plain InboxMessage.
        return if (typedMessage?.isCdtoFormat == true) {
            val engagementMessage: EngagementMessageCDTO = objectMapper.readerFor(object : TypeReference<EngagementMessageCDTO>() {}).readValue(nextNode)
            engagementMessage.toInboxMessage()
        } else {
            objectMapper.readerFor(object : TypeReference<InboxMessage>() {}).readValue<InboxMessage>(nextNode)!!
        }
    }
}
