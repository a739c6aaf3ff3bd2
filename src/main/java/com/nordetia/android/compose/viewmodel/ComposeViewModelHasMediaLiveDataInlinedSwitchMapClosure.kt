/*
 * Builds a Boolean LiveData of whether the post has media. Each new pending upload switches onto
 * the image content, each image value switches onto the video content, and MediaPresenceFunction
 * reduces both to one flag.
 */
package com.nordetia.android.compose.viewmodel

import android.net.Uri

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

class ComposeViewModelHasMediaLiveDataInlinedSwitchMapClosure(val viewModel: ComposeViewModel) :
    Function<Any, LiveData<*>> {
    override fun apply(pendingMediaUpload: Any?): LiveData<*>? {
        return Transformations.switchMap(
            viewModel.publishingManager.composeRepository.imagesContent as LiveData<Any?>,
            VideoMediaSwitchFunction(pendingMediaUpload as Uri?, this)
        )
    }
}
