/*
 * Contract for turning image attachments into copies with refreshed thumbnail URLs, offered both
 * as an Rx Single and a suspend call.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.repository

import com.nordetia.android.legacy.compose.domain.ImageAttachment
import io.reactivex.Single

interface PostStatusDetailRepository {
    fun getImageExpiringUrlForAttachmentsSingle(imageAttachments: List<ImageAttachment>): Single<List<ImageAttachment>>
    suspend fun getImageExpiringUrlForAttachments(imageAttachments: List<ImageAttachment>): List<ImageAttachment>
}
