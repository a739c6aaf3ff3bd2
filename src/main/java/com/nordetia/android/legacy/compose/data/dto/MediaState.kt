/*
 * Closed set of media states: idle carrying a content status, or progress carrying an integer,
 * each Moshi-serialisable.
 */
package com.nordetia.android.legacy.compose.data.dto

import com.nordetia.android.legacy.data.Content
import com.squareup.moshi.JsonClass

sealed class MediaState {
  @JsonClass(generateAdapter = true)
  data class Idle(val status: Content.Status): MediaState()
  @JsonClass(generateAdapter = true)
  data class Progress(val progress: Int): MediaState()
}
