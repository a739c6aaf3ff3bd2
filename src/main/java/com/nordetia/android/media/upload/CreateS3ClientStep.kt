/*
 * Second stage for each image: builds S3UploadInfo from the policy's name-value pairs and asks the
 * uploader for an S3 client from that info. It then emits the image data, the object key and the
 * client as a triple.
 */
package com.nordetia.android.media.upload

import com.amazonaws.services.s3.AmazonS3Client
import com.nordetia.android.compose.media.upload.model.dao.S3UploadInfo
import com.nordetia.android.extensions.toObservable
import com.nordetia.android.models.NameValuePair
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class CreateS3ClientStep(private val closure: S3ImageUploaderUploadObservableClosure) :
        Function<Pair<SproutImageUploader.ImageUploadData, List<NameValuePair>>, ObservableSource<out Triple<SproutImageUploader.ImageUploadData, String, AmazonS3Client>>> {

    override fun apply(data: Pair<SproutImageUploader.ImageUploadData, List<NameValuePair>>) = with(data) {
        S3UploadInfo.Builder()
                .fromPolicy(second)
                .build()
                .run {
                    // The objectKey read from the built S3UploadInfo is the key that the later
                    // upload and thumbnail steps use.
                    val client = closure.uploader.createS3Client(this)
                    Triple(
                            first,
                            objectKey,
                            client
                    ).toObservable()
                }
    }
}
