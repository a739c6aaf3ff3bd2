/*
 * Holds queued publishing messages for the domain layer, and omitting the argument yields an empty
 * list.
 */
package com.nordetia.android.legacy.publishing.queue.domain.model

import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage

data class QueueResult(
    val publishingMessage: List<PublishingMessage> = emptyList()
)
