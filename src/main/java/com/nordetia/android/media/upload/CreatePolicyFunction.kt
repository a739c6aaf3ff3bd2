package com.nordetia.android.media.upload

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.models.NameValuePair

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Rx [Function] to create a Pair of the [SproutVideoUploader.VideoUploadData] and the List of [NameValuePair] of the upload policy created for it
 *
 * @param outer The [S3VideoUploaderUploadObservableClosure] to utilize
 * @param globalData The [GlobalData] to utilize
 */
internal class CreatePolicyFunction(private val outer: S3VideoUploaderUploadObservableClosure, private val globalData: GlobalData) : Function<SproutVideoUploader.VideoUploadData, ObservableSource<out Pair<SproutVideoUploader.VideoUploadData, List<NameValuePair>>>> {
    /**
     * Each video gets its own policy request keyed on its mime type, and a failed policy Single
     * errors the whole flatMap chain.
     */
    override fun apply(uploadData: SproutVideoUploader.VideoUploadData) = outer.uploader.createUploadPolicySingle(globalData, uploadData.mimeType).flatMapObservable(CreatePolicyResultFunction(uploadData))
}
