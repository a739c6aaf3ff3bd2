/*
 * Holds a frame's title and video options in the Room "options" table.
 */
package com.nordetia.android.legacy.compose.data.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.nordetia.android.legacy.compose.data.db.VideoOptionsConverters

import com.nordetia.android.legacy.compose.domain.ComposeRequestData
import com.nordetia.android.legacy.compose.media.settings.domain.YouTubeOptions

/**
 * The key column is named dataFrameId; both option types are embedded without prefixes, so their
 * column names must stay distinct, and a null option is stored as null columns.
 */
@Entity(tableName = "options")
@TypeConverters(VideoOptionsConverters::class)
data class OptionEntity(
  @PrimaryKey @ColumnInfo(name = "dataFrameId") val id: String,
  val title: String? = null,
  @Embedded val youTubeOptions: YouTubeOptions? = null,
  @Embedded val tikTokOptions: ComposeRequestData.TikTokOptions? = null,
)
