/*
 * Bridges image data to video content. Each image Resource emitted creates a new map over the
 * repository's video content. That map gives MediaPresenceFunction the image data, plus the
 * pending upload reached through this object.
 */
package com.nordetia.android.compose.viewmodel

import android.net.Uri

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.publishing.util.Resource

class VideoMediaSwitchFunction(
    val pendingMediaUpload: Uri?,
    val outer: ComposeViewModelHasMediaLiveDataInlinedSwitchMapClosure
) :
    Function<Any?, LiveData<Boolean>> {
    override fun apply(imageData: Any?): LiveData<Boolean>? {
        return Transformations.map(
            outer.viewModel.publishingManager.composeRepository.videoContent as LiveData<Any?>,
            MediaPresenceFunction( imageData as Resource<*>?, this )
        )
    }
}
