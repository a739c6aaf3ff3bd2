/*
 * Closed set of upload states: idle, uploading, success with the stored media entity, error with
 * the media id and its validator error, and done.
 */
package com.nordetia.android.legacy.compose.data.dto

import com.nordetia.android.legacy.compose.data.entity.MediaEntity

sealed class MediaUploadState {
  object Idle: MediaUploadState()
  object Uploading: MediaUploadState()
  data class Success(val mediaEntity: MediaEntity): MediaUploadState()
  data class Error(val mediaId: String, val error: com.nordetia.android.legacy.compose.util.validator.Error): MediaUploadState()
  object Done: MediaUploadState()
}
