/*
 * Takes the list of upload results and emits only its first entry as a Single; an empty list makes
 * first() throw instead of emitting.
 */
package com.nordetia.android.compose.repository

import com.nordetia.android.extensions.toSingle
import com.nordetia.android.media.upload.SproutImageUploader

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object ComposeRepositoryUploadMediaItemDisposableClosure
  : Function<List<SproutImageUploader.UploadedImageData>, SingleSource<out SproutImageUploader.UploadedImageData>> {
  override fun apply(it: List<SproutImageUploader.UploadedImageData>): SingleSource<out SproutImageUploader.UploadedImageData> {
    return it.first().toSingle()
  }
}
