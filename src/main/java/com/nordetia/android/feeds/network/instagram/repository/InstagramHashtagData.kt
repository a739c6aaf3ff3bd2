/*
 * Pairs an inbox message with a brand keyword. It reads the media fields the hashtag list needs
 * from the wrapped message once, at construction.
 */
package com.nordetia.android.feeds.network.instagram.repository

import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.Message

data class InstagramHashtagData(val parentMessage: InboxMessage, val keyword: BrandKeywordDTO) {

    val isVideo: Boolean = parentMessage.message.isVideo
    val videoUrl: String = parentMessage.message.getVideoUrl(Message.Resolution.STANDARD)
    val imageStandardFormatUrl: String = parentMessage.message.instagramStandardImageUrl

}
