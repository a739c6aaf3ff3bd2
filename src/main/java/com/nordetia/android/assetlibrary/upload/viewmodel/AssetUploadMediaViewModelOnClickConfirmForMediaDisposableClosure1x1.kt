/*
 * Turns one uploaded image into an asset-creation Completable. It finds the queued item whose
 * media item id, as a string, equals the upload's job tag, then passes that item's title, type,
 * extension, description and tags, along with the uploaded key, to the repository. It reaches the
 * view model through the owner closure, so it reads the item values current when apply runs.
 */
package com.nordetia.android.assetlibrary.upload.viewmodel

import com.nordetia.android.media.upload.SproutImageUploader

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * Implements RxJava's Function from uploaded image data to CompletableSource; the owner is kept
 * only to reach the view model.
 */
internal class AssetUploadMediaViewModelOnClickConfirmForMediaDisposableClosure1x1(
        private val owner: AssetUploadMediaViewModelOnClickConfirmForMediaClosure): Function<SproutImageUploader.UploadedImageData, CompletableSource> {

    // Creates the asset for the media whose item id matches the upload job tag, or completes right away if none matches
    override fun apply(imageData: SproutImageUploader.UploadedImageData): CompletableSource {
        // When several items match, the first wins. An item whose data or media item is null never
        // matches.
        val completable = owner.viewModel.mediaToUpload.firstOrNull { it.value?.mediaItem?.let { item -> item.id.toString() } == (imageData.uploadJobTag) }?.value?.let { uploadData ->
            owner.viewModel.repository.uploadMediaAssetCompletable(
                    title = uploadData.title
                    , imageKey = imageData.key
                    , mediaType = uploadData.type
                    , fileExtension = uploadData.fileExtension
                    , description = uploadData.description
                    , tags = uploadData.tags
            )
        }
        return completable ?: Completable.complete()
    }
}
