/*
 * Models one page of chat history as nullable ConsistentDTO items plus optional next-page actions.
 */
package com.nordetia.android.chat.data.model.response

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.nordetia.android.chat.data.util.ChatApiResponseDeserializer
import com.nordetia.android.core.cdto.ConsistentDTO

/**
 * Jackson builds this through ChatApiResponseDeserializer rather than by matching JSON fields to
 * the constructor.
 */
@JsonDeserialize(using = ChatApiResponseDeserializer::class)
data class ChatApiResponse(
    val data: List<ConsistentDTO>?,
    val actions: ChatNextPageActionApiResponse?
)
