/*
 * First stage for each image: fetches an upload policy for the image's MIME type and emits the
 * image paired with the policy's name-value pairs.
 */
package com.nordetia.android.media.upload

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.models.NameValuePair
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class UploadPolicyStep(
        private val closure: S3ImageUploaderUploadObservableClosure,
        private val globalData: GlobalData) : Function<SproutImageUploader.ImageUploadData, ObservableSource<out Pair<SproutImageUploader.ImageUploadData, List<NameValuePair>>>> {

    override fun apply(data: SproutImageUploader.ImageUploadData): ObservableSource<out Pair<SproutImageUploader.ImageUploadData, List<NameValuePair>>> = with(data) {
        // The policy request uses only globalData and mimeType; the original data is passed to the
        // mapping function that builds the pair.
        closure.uploader.getUploadPolicySingle(globalData, mimeType)
                .flatMapObservable(S3ImageUploaderUploadObservableClosure1x1x1(data))
    }
}
