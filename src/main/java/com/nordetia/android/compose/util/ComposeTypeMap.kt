/*
 * Innermost switchMap link: for each video content emission it maps the repository's compose type
 * through MediaRuleSetMapper. The mapper receives that video content and the image resource
 * captured one level up, and it climbs parent links to reach the networks and the factory.
 */
package com.nordetia.android.compose.util

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.compose.media.upload.model.dao.VideoContent
import com.nordetia.android.models.ImageWrapper
import com.nordetia.android.publishing.util.Resource

class ComposeTypeMap(val resource: Resource<ImageWrapper>?, val parent: VideoContentSwitchMap) : Function<VideoContent, LiveData<MediaRuleSetData>> {
    override fun apply(videoContent: VideoContent?): LiveData<MediaRuleSetData> {
        videoContent?.isNotEmpty()
        return Transformations.map(parent.parent.parent.parent.factory.composeRepository.composeType, MediaRuleSetMapper(videoContent, this))
    }
}
