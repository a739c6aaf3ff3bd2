package com.nordetia.android.legacy.compose.viewmodel

import com.nordetia.android.legacy.compose.data.entity.StoryFrameDataEntity

internal class ComposeViewModelUpdateFrameDataUploadErrorsClosure1x1x1(
    private val model: ComposeViewModel,
    private val frame: StoryFrameDataEntity
) : suspend (Boolean) -> Unit {

    /**
     * Observers are notified only when errors are present; a false flag does nothing.
     */
    override suspend fun invoke(errorsPresent: Boolean) {
        if (errorsPresent) {
            // Call invoke story frame data changed events to notify any observers
            model.invokeStoryFrameDataEvents(frame.id)
        }
    }
}
