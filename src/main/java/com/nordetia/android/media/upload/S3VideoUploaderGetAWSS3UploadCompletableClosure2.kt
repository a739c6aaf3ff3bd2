/*
 * Logs a Throwable raised during the S3 video upload through Timber at error level with a fixed
 * message; it does not rethrow.
 */
package com.nordetia.android.media.upload

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * [Consumer] to handle error events from [S3VideoUploader.getAWSS3UploadCompletable]
 */
internal object S3VideoUploaderGetAWSS3UploadCompletableClosure2 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e, "S3VideoUploader - Error occurred during video upload process.")
    }
}
