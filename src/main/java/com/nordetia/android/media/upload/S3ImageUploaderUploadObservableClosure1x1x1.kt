/*
 * Pairs one ImageUploadData with the upload policy list it receives and emits that pair through
 * the toObservable extension, so later steps get both the image and its policy.
 */
package com.nordetia.android.media.upload

import com.nordetia.android.extensions.toObservable
import com.nordetia.android.media.upload.SproutImageUploader.ImageUploadData
import com.nordetia.android.models.NameValuePair
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class S3ImageUploaderUploadObservableClosure1x1x1(
        private val imageUploadData: ImageUploadData
) : Function<List<NameValuePair>, ObservableSource<out Pair<ImageUploadData, List<NameValuePair>>>> {

    override fun apply(uploadPolicy: List<NameValuePair>): ObservableSource<out Pair<ImageUploadData, List<NameValuePair>>> {
        return (imageUploadData to uploadPolicy).toObservable()
    }
}
