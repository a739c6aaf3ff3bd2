/*
 * Logs a Throwable raised while fetching the S3 media preview URL through Timber at error level;
 * it does not rethrow.
 */
package com.nordetia.android.media.upload

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * [Consumer] to handle error events from [S3VideoUploader.getThumbnailPreviewUrlSingle]
 */
internal object S3VideoUploaderGetThumbnailPreviewUrlSingleClosure2 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e, "S3VideoUploader - Failed to get S3 Media Preview Url.")
    }
}
