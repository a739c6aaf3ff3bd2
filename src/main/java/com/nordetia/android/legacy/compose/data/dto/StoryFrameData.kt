/*
 * Frame record with a required id, where notes, sticker URL and errors default to null.
 */
package com.nordetia.android.legacy.compose.data.dto

import com.nordetia.android.legacy.compose.util.validator.Error

data class StoryFrameData(
  val id: String,
  val notes: String? = null,
  val stickerUrl: String? = null,
  val errors: List<Error>? = null
)
