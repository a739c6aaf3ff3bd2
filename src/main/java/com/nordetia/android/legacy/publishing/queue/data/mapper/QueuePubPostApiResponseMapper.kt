/*
 * Converts the queue API response into a domain QueueResult. When data is null, the chain yields
 * null and orEmpty supplies an empty value.
 */
package com.nordetia.android.legacy.publishing.queue.data.mapper

import com.nordetia.android.legacy.publishing.queue.data.model.QueuePubPostApiResponse
import com.nordetia.android.legacy.publishing.queue.domain.model.QueueResult
import com.nordetia.android.legacy.publishing.streams.data.mapper.toPublishingMessage

fun QueuePubPostApiResponse.toExternal(): QueueResult =
    QueueResult(publishingMessage = data?.results?.toPublishingMessage().orEmpty())
