package com.nordetia.android.legacy.compose.data.entity

import com.nordetia.android.legacy.compose.domain.ComposeRequestData
import com.nordetia.android.legacy.compose.media.settings.domain.YouTubeOptions

/**
 * Only id is required; title and both platform option sets default to null, so an option may carry
 * neither.
 */
data class OptionEntity(
  val id: String,
  val title: String? = null,
  val youTubeOptions: YouTubeOptions? = null,
  val tikTokOptions: ComposeRequestData.TikTokOptions? = null,
)
