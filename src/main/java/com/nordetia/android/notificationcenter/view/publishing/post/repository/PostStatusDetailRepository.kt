/*
 * Defines how the post status screen gets fresh image URLs for a list of attachments, returned as
 * an RxJava Single.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.repository

import com.nordetia.android.notificationcenter.data.PublishingImageAttachment

import io.reactivex.Single

interface PostStatusDetailRepository {
    fun getImageExpiringUrlForAttachmentsSingle(imageAttachments: List<PublishingImageAttachment>) : Single<List<PublishingImageAttachment>>
}
