/*
 * Holds one video's storage key, thumbnail references, local URI and bitmap; options, thumbnail
 * offset and image data are mutable, so callers can set them after construction.
 */
package com.nordetia.android.legacy.models

import android.graphics.Bitmap
import android.net.Uri
import com.nordetia.android.legacy.compose.media.settings.domain.Options

@Deprecated("Replaced with MediaEntity")
data class VideoContent(
  val objectKey: String = "",

  val thumbnailHref: String = "",

  var options: Options? = null,

  var igThumbOffset: Int? = null,

  val uri: Uri? = null,

  var imageData: Bitmap? = null,

  val videoThumbnailKey: String? = null,

  val videoThumbnailUrl: String? = null ) {

  /**
   * A key made only of whitespace counts as empty, even when the other fields are set.
   */
  fun isNotEmpty(): Boolean {
    return objectKey.isNotBlank()
  }
}
