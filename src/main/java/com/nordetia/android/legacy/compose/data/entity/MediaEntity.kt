/*
 * Describes one row of the Room "media" table, keyed by a string id.
 */
package com.nordetia.android.legacy.compose.data.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.nordetia.android.core.photopicker.Specs
import com.nordetia.android.legacy.compose.data.dto.MediaState
import com.nordetia.android.legacy.data.Content
import com.nordetia.android.legacy.data.Source

/**
 * Specs is embedded, so its fields are stored as columns of this same table; a new row starts with
 * null optional fields and an Idle state with NOT_UPLOADED.
 */
@Entity(tableName = "media")
data class MediaEntity(
  @PrimaryKey val id: String,
  val source: Source,
  @Embedded val specs: Specs,
  val uploadKey: String? = null,
  val thumbnailOffset: Long? = null,
  val thumbnailKey: String? = null,
  val previewUrl: String? = null,
  val description: String? = null,
  val state: MediaState = MediaState.Idle(Content.Status.NOT_UPLOADED),
)
