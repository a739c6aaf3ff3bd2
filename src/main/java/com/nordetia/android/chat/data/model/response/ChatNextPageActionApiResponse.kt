/*
 * Reads the next_page value from a chat response's actions object, skipping any other JSON fields.
 */
package com.nordetia.android.chat.data.model.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatNextPageActionApiResponse(
    @JsonProperty("next_page")
    val nextPage: String
)
