/*
 * Chain link that, for each image resource emission, re-subscribes to the repository's video
 * content and builds a ComposeTypeMap that captures that resource, so the final mapper can check
 * whether images are attached.
 */
package com.nordetia.android.compose.util

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.models.ImageWrapper
import com.nordetia.android.publishing.util.Resource

class VideoContentSwitchMap(val parent: ImagesContentSwitchMap) : Function<Resource<ImageWrapper>, LiveData<MediaRuleSetData>> {

    override fun apply(imageContent: Resource<ImageWrapper>?): LiveData<MediaRuleSetData> {

        imageContent?.data?.count
        return Transformations.switchMap(parent.parent.parent.factory.composeRepository.getVideoContent(), ComposeTypeMap(imageContent, this))
    }

}
