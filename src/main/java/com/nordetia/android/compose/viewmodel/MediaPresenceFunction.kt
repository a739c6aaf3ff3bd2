/*
 * Reduces image and video state to one has-media flag. A pending upload counts as media on its
 * own. Otherwise, images count when their data is a non-empty ImageWrapper, and video counts when
 * its content reports non-empty; null counts as absent for both.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function

import com.nordetia.android.compose.media.upload.model.dao.VideoContent
import com.nordetia.android.models.ImageWrapper
import com.nordetia.android.publishing.util.Resource

class MediaPresenceFunction(
    private val imageData: Resource<*>?, val outer: VideoMediaSwitchFunction
) :
    Function<Any?, Boolean> {
    override fun apply(videoData: Any?): Boolean {
        val videoContent = videoData as VideoContent?
        if( outer.pendingMediaUpload != null ) return true
        val hasImages = this.imageData?.data?.let { !(it as ImageWrapper).isEmpty } ?: false
        val hasVideo = videoContent?.isNotEmpty ?: false
        return hasImages || hasVideo
    }
}
