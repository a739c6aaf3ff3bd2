/*
 * Builds the whole upload pipeline for one GlobalData. Each video in the uploader's list passes
 * through six chained steps. Those steps share this object to reach the uploader and the progress
 * LiveData.
 */
package com.nordetia.android.media.upload

import androidx.lifecycle.MutableLiveData

import com.nordetia.android.data.repository.GlobalData

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.toObservable

/**
 * Rx [Function] responsible for orchestrating the upload logic provided by [S3VideoUploader.uploadObservable].
 *
 * @param uploader The parent [S3VideoUploader]
 */
internal class S3VideoUploaderUploadObservableClosure(val uploader: S3VideoUploader, val progressLiveData: MutableLiveData<Any>) : Function<GlobalData, ObservableSource<out SproutVideoUploader.UploadedVideoData>> {
    /**
     * flatMap runs each video's chain separately and merges their outputs, so with several videos
     * results may arrive out of order. An empty list completes without emitting.
     */
    override fun apply(globalData: GlobalData) = uploader.videosToUpload.toObservable()
            .flatMap(CreatePolicyFunction(this, globalData))
            .flatMap(S3ClientFunction(this))
            .flatMap(TransferUtilityFunction(this))
            .flatMap(AwsUploadFunction(this))
            .flatMap(ThumbnailPreviewFunction(this, globalData))
            .flatMap(ImageUploadFunction(this))
}
