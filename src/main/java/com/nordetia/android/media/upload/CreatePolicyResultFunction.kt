package com.nordetia.android.media.upload

import com.nordetia.android.extensions.toObservable
import com.nordetia.android.models.NameValuePair

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Rx [Function] to convert a successful [CreatePolicyFunction.apply] result into a
 * [Pair] of the [SproutVideoUploader.VideoUploadData] and the List of [NameValuePair] representing the returned AWS credentials.
 */
internal class CreatePolicyResultFunction(private val uploadData: SproutVideoUploader.VideoUploadData) : Function<List<NameValuePair>, ObservableSource<out Pair<SproutVideoUploader.VideoUploadData, List<NameValuePair>>>> {
    /**
     * Re-attaches the original upload data to the policy, because the policy call alone would lose
     * which video it was created for.
     */
    override fun apply(policyData: List<NameValuePair>) = (uploadData to policyData).toObservable()
}
