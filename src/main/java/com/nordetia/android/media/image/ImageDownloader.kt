/*
 * Declares the image download contract: suspending single and batch downloads. It also offers
 * deprecated RxJava adapters that run those same suspending calls inside rxSingle and
 * rxCompletable.
 */
package com.nordetia.android.media.image

import android.net.Uri
import com.nordetia.android.media.SproutMediaManager
import io.reactivex.Completable
import io.reactivex.Single
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

interface ImageDownloader {
    @Throws(FileNotFoundException::class, IOException::class, IllegalArgumentException::class)
    suspend fun download(
        imageUrl: String,
        fileName: String? = null,
        type: SproutMediaManager.Type = SproutMediaManager.Type.IMAGE_PNG
    ): Uri

    @Throws(FileNotFoundException::class, IOException::class, IllegalArgumentException::class)
    suspend fun download(imageUrls: List<String>)

    /**
     * The defaults match the suspending version, so callers get a PNG-typed entry with a generated
     * name unless they pass values.
     */
    @Deprecated("Use the suspending function for download.")
    fun downloadSingle(imageUrl: String, fileName: String? = null, type: SproutMediaManager.Type = SproutMediaManager.Type.IMAGE_PNG): Single<Uri> = rxSingle {
        download(imageUrl, fileName, type)
    }

    /**
     * Completes once every URL has been saved, and errors on the first download that fails.
     */
    @Deprecated("Use the suspending function for download.")
    fun downloadCompletable(imageUrls: List<String>): Completable = rxCompletable {
        download(imageUrls)
    }
}
