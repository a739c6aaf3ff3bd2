/*
 * Holds a post's mapped message, its recognized activity events, and the ids of users tagged on
 * it.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain

import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage

data class MessageHistory(
    val message: PublishingMessage,
    val events: List<MessageEvent>,
    val taggedUserIds: List<Int>,
)
