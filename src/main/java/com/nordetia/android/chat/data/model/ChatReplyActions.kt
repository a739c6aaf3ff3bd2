/*
 * Maps the JSON "view_conversation" key onto the action nested in a reply response.
 */
package com.nordetia.android.chat.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ChatReplyActions (
    @JsonProperty("view_conversation") val viewConversation: ViewConversation
)
