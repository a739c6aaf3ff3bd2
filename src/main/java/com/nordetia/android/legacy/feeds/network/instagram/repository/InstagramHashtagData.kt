/*
 * Pairs an inbox message with the brand keyword it matched and exposes the media fields the feed
 * reads.
 */
package com.nordetia.android.legacy.feeds.network.instagram.repository

import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Message

/**
 * The properties declared in the body are read once at construction and take no part in equals or
 * copy.
 */
data class InstagramHashtagData(
    val parentMessage: InboxMessage,
    val keyword: BrandKeywordDTO
) {
    val isVideo = parentMessage.message.isVideo
    val videoUrl: String = parentMessage.message.getVideoUrl(Message.Resolution.STANDARD)
    val imageStandardFormatUrl: String = parentMessage.message.instagramStandardImageUrl
}
