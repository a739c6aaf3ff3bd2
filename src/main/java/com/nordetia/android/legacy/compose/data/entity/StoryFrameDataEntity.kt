/*
 * Holds a frame's notes, sticker data and validation errors in the Room "stories" table.
 */
package com.nordetia.android.legacy.compose.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.nordetia.android.legacy.compose.util.validator.Error

/**
 * Keyed by the frameId column; storing the frameErrors list needs a Room type converter.
 */
@Entity(tableName = "stories")
data class StoryFrameDataEntity(
  @PrimaryKey @ColumnInfo(name = "frameId") val id: String,
  val notes: String? = null,
  val stickerUrl: String? = null,
  val stickerUrlErrorId: Int? = null,
  val frameErrors: List<Error>? = null,
)
