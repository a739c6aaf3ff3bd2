package com.nordetia.android.legacy.compose.viewmodel

import com.nordetia.android.legacy.compose.data.dto.Media

internal class ComposeViewModelValidateStoryMediaClosure2x1(
    private val model: ComposeViewModel,
    private val media: Map.Entry<Media, List<com.nordetia.android.legacy.compose.util.validator.Error>>
) : suspend (Boolean) -> Unit {

    /**
     * Notification is keyed by the media entity id, so observers of that story frame refresh when
     * validation finds errors.
     */
    override suspend fun invoke(hasErrors: Boolean) {
        if (hasErrors) {
            // Call invoke story frame data changed events to notify any observers
            model.invokeStoryFrameDataEvents(media.key.mediaEntity.id)
        }
    }
}
