/*
 * Declares a suspending call that returns the given image attachments with their thumbnail URLs
 * possibly replaced.
 */
package com.nordetia.android.legacy.notificationcenter.publishing.post.repository

import com.nordetia.android.legacy.compose.domain.ImageAttachment

interface PostStatusDetailRepository {
    suspend fun getImageExpiringUrlForAttachments(imageAttachments: List<ImageAttachment>): List<ImageAttachment>
}
