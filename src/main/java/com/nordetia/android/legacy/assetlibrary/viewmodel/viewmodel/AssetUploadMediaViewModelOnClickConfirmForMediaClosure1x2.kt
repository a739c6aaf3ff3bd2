/*
 * Hands both uploaders' uploadAll functions to runInParallel and flattens the results into one
 * list. It then splits that list into successes and failures and registers an asset for each
 * success. The UI event chosen depends only on whether any failure occurred.
 */
package com.nordetia.android.legacy.assetlibrary.viewmodel.viewmodel

import com.nordetia.android.legacy.api.commands.exception
import com.nordetia.android.legacy.api.commands.get
import com.nordetia.android.legacy.api.commands.runInParallel
import com.nordetia.android.legacy.assetlibrary.upload.view.AssetUploadUIEvent
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Parallel uploads all selected media and creates an asset for each successful upload.
 * If all uploads succeed, emits [AssetUploadUIEvent.Exit], else logs the first failure
 * and emits [AssetUploadUIEvent.ToggleLoading].
 */
internal class AssetUploadMediaViewModelOnClickConfirmForMediaClosure1x2(
    private val model: AssetUploadMediaViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The outer result is a list of lists, one per uploader, which is why flatten follows.
        runInParallel(
            model.imageUploader::uploadAll,
            model.videoUploader::uploadAll
        )
            .flatten()
            .partition { it.isSuccess }
            .also {
                // Assets are created for every success even when other uploads failed, so partial
                // batches still register what did upload.
                it.first.map { it.get() }.forEach { media ->
                    val mediaInfo = model.mediaToUpload.find {
                        // A success whose upload job tag matches no queued media item is skipped
                        // without creating an asset.
                        it.value?.mediaItem?.id == media.uploadJobTag
                    }?.value ?: return@forEach
                    model.repository.uploadMediaAsset(
                        mediaInfo.title,
                        media.key,
                        mediaInfo.type,
                        mediaInfo.fileExtension,
                        mediaInfo.description,
                        mediaInfo.tags,
                        media.thumbnailKey ?: ""
                    )
                }
            }
            .let {
                // Exit is posted only when the failure list is empty. For example, three image
                // results and two video results with one failure create four assets and post
                // ToggleLoading(false).
                if (it.second.isEmpty())
                    model._uiEventLiveData.postValue(AssetUploadUIEvent.Exit)
                else {
                    Timber.e(
                        it.second.first().exception(),
                        "Could not upload all media."
                    )
                    model._uiEventLiveData.postValue(AssetUploadUIEvent.ToggleLoading(false))
                }
            }
    }
}
