/*
 * Forwards each emitted frame list unchanged to the fragment's gallery adapter, so the gallery
 * shows the latest selection.
 */
package com.nordetia.android.legacy.compose.view

import com.nordetia.android.legacy.data.Frame
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedFramesCollector(private val fragment: StoryFragment) :
    FlowCollector<List<Frame>> {

    override suspend fun emit(value: List<Frame>) {
        fragment.galleryAdapter.submitFrames(value)
    }
}
