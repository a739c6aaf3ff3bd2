package com.nordetia.android.legacy.compose.data.entity

import com.nordetia.android.legacy.compose.util.validator.Error

/**
 * Notes, sticker URL, its error id and frame errors all default to null, so null means not set.
 */
data class StoryFrameDataEntity(
  val id: String,
  val notes: String? = null,
  val stickerUrl: String? = null,
  val stickerUrlErrorId: Int? = null,
  val frameErrors: List<Error>? = null,
)
