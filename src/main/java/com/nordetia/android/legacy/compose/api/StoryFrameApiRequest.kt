/*
 * Carries one story frame for a request: an id, plus optional notes and a sticker URL.
 */
package com.nordetia.android.legacy.compose.api

import com.fasterxml.jackson.annotation.JsonProperty

data class StoryFrameApiRequest(
    @JsonProperty("id") val id: String,
    @JsonProperty("notes") val notes: String? = null,
    @JsonProperty("sticker_url") val stickerUrl: String? = null
)
