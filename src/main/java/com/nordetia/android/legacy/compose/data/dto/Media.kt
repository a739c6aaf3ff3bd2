package com.nordetia.android.legacy.compose.data.dto

import com.nordetia.android.legacy.compose.data.entity.MediaEntity
import com.nordetia.android.legacy.compose.data.entity.OptionEntity
import com.nordetia.android.legacy.compose.data.entity.StoryFrameDataEntity

/**
 * A media entity always travels with this pair; story frame data and option data are absent by
 * default.
 */
data class Media(
  val mediaEntity: MediaEntity,
  val storyFrameDataEntity: StoryFrameDataEntity? = null,
  val optionEntity: OptionEntity? = null
)
