package com.nordetia.android.legacy.engagementdetail.repository

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.core.cdto.engagement.EngagementMessageCDTO
import com.nordetia.android.legacy.engagementdetail.repository.api.EngagementDetailService
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.TypedMessage

/**
 * Fetches one message by its guid, read as a CDTO or a plain inbox message by its type. Throws
 * when the server returns no message.
 */
suspend fun fetchMessage(
    engagementDetailService: EngagementDetailService,
    groupId: Int,
    accessToken: String,
    guId: String
): InboxMessage {
    val response = engagementDetailService.getMessages(groupId, accessToken, listOf(guId))
    val json = response.data.first()
    val mapper = ObjectMapper()
    return if (mapper.treeToValue(json, TypedMessage::class.java).isCdtoFormat) {
        mapper.treeToValue(json, EngagementMessageCDTO::class.java).toInboxMessage()
    } else {
        mapper.treeToValue(json, InboxMessage::class.java)
    }
}
