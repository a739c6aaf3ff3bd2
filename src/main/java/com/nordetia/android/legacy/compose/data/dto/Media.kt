/*
 * Room result type that loads a media row with its columns flattened in, plus one story frame data
 * row whose frameId matches the media id and one option row whose dataFrameId matches it.
 */
package com.nordetia.android.legacy.compose.data.dto

import androidx.room.Embedded
import androidx.room.Relation

import com.nordetia.android.legacy.compose.data.entity.MediaEntity
import com.nordetia.android.legacy.compose.data.entity.OptionEntity
import com.nordetia.android.legacy.compose.data.entity.StoryFrameDataEntity

data class Media(
  @Embedded val mediaEntity: MediaEntity,
  @Relation(parentColumn = "id", entityColumn = "frameId") val storyFrameDataEntity: StoryFrameDataEntity? = null,
  @Relation(parentColumn = "id", entityColumn = "dataFrameId") val optionEntity: OptionEntity? = null
)
