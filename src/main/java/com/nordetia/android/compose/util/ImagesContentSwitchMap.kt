/*
 * Chain link that, on each allowed video count emission, re-subscribes to the repository's images
 * content and passes each image resource to VideoContentSwitchMap.
 */
package com.nordetia.android.compose.util

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

class ImagesContentSwitchMap(val parent: AllowedVideoCountSwitchMap) : Function<Int, LiveData<MediaRuleSetData>> {

    override fun apply(allowedVideoCount: Int): LiveData<MediaRuleSetData> {
        return Transformations.switchMap(parent.parent.factory.composeRepository.getImagesContent(), VideoContentSwitchMap(this))
    }
}
