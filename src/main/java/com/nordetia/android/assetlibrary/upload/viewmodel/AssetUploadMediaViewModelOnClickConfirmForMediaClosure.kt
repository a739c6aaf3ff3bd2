/*
 * Turns a confirmation flag into an upload run: a false flag does nothing, while a true flag shows
 * loading, resets both uploaders and queues every selected media item under its id. Images are
 * uploaded first and each image result goes through
 * AssetUploadMediaViewModelOnClickConfirmForMediaDisposableClosure1x1. Once that stage finishes,
 * videos are uploaded, and each finished video is registered with the repository. The view model's
 * UI event LiveData receives Exit on success, or ToggleLoading(false) on failure.
 */
package com.nordetia.android.assetlibrary.upload.viewmodel

import com.nordetia.android.assetlibrary.upload.MediaUploadData
import com.nordetia.android.assetlibrary.upload.view.AssetUploadUIEvent

import io.reactivex.Completable

import timber.log.Timber

internal class AssetUploadMediaViewModelOnClickConfirmForMediaClosure(private val viewModel: AssetUploadMediaViewModel) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            viewModel._uiEventLiveData.value = AssetUploadUIEvent.ToggleLoading(true)
            // Both queues are cleared before the loop below, so each confirm starts this run's
            // enqueuing from the cleared state.
            viewModel.imageUploader.clear()
            viewModel.videoUploader.clear()

            // Entries whose LiveData value is null are skipped, and so is any upload data that is
            // neither an image nor a video. The id string used here is what the video stage later
            // matches against uploadJobTag.
            viewModel.mediaToUpload.forEach { mediaItemLD ->
                mediaItemLD.value?.let { mediaItemUploadData ->
                    val id = mediaItemUploadData.mediaItem.id.toString()
                    if (mediaItemUploadData is MediaUploadData.ImageUploadData) {
                        val uri = mediaItemUploadData.imageMediaItem.uri
                        val mimeType = mediaItemUploadData.imageMediaItem.mimeType
                        viewModel.imageUploader.enqueue(id, uri, mimeType)
                    } else if (mediaItemUploadData is MediaUploadData.VideoUploadData) {
                        val uri = mediaItemUploadData.videoMediaItem.uri
                        val mimeType = mediaItemUploadData.videoMediaItem.mimeType
                        viewModel.videoUploader.enqueue(id, uri, mimeType)
                    }
                }
            }

            // Because of andThen, the video upload only starts after the image stage completes. An
            // error in the image stage skips the video stage and goes straight to the error
            // handler.
            viewModel.imageUploader.uploadObservable()
                .flatMapCompletable(AssetUploadMediaViewModelOnClickConfirmForMediaDisposableClosure1x1(this))
                .andThen(viewModel.videoUploader.uploadObservable())
                .flatMapCompletable { videoUploadData ->
                    val selectedVideo = viewModel.mediaToUpload.firstOrNull { videoToCheckLD ->
                        val id: String? = videoToCheckLD.value?.mediaItem?.id?.toString()
                        // If no selected item's id equals the job tag, or the match has no value,
                        // Completable.complete() lets that video finish without a repository call
                        // and without failing the chain.
                        id == videoUploadData.uploadJobTag
                    }

                    selectedVideo?.value?.let { selectedVideoValue ->
                        viewModel.repository.uploadMediaAssetCompletable(
                            selectedVideoValue.title,
                            videoUploadData.key,
                            selectedVideoValue.type,
                            selectedVideoValue.fileExtension,
                            selectedVideoValue.description,
                            selectedVideoValue.tags,
                            videoUploadData.thumbnailKey
                        )
                    } ?: Completable.complete()
                }
                .subscribeOn(viewModel.ioScheduler)
                .observeOn(viewModel.mainThreadScheduler)
                .subscribe({
                    viewModel._uiEventLiveData.value = AssetUploadUIEvent.Exit
                }, {
                    // This handler receives a failure from any stage: image upload, video upload
                    // or the repository call.
                    Timber.e(it, "Could not upload images.")
                    viewModel._uiEventLiveData.value = AssetUploadUIEvent.ToggleLoading(false)
                })
                .let {
                    viewModel.disposableManager.add(it)
                }
        }
    }
}
