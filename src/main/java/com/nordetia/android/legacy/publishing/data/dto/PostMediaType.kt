/*
 * Describes what a post's media consists of: a single image or video that carries its
 * SproutMediaManager.Type, several images, videos or a mix of both, or Unknown.
 */
package com.nordetia.android.legacy.publishing.data.dto

import com.nordetia.android.legacy.media.SproutMediaManager

sealed class PostMediaType {
    sealed class SingleMedia(val type: SproutMediaManager.Type) : PostMediaType() {
        object Video : SingleMedia(SproutMediaManager.Type.VIDEO_MP4)
        object Image : SingleMedia(SproutMediaManager.Type.IMAGE_PNG)
    }

    sealed class MultiMedia : PostMediaType() {
        object Image : MultiMedia()
        object Video : MultiMedia()
        object Mixed : MultiMedia()
    }

    object Unknown : PostMediaType()
}
