/*
 * Jackson maps the JSON "collaborations" array into a list of ConversationApiResponse items.
 */
package com.nordetia.android.conversation.data.source.network

import com.fasterxml.jackson.annotation.JsonProperty

class CollaborationsApiResponse(
    @JsonProperty("collaborations")
    val collaborations: List<ConversationApiResponse>
)
