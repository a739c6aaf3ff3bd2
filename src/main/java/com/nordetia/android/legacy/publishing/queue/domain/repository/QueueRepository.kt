/*
 * Domain contract for fetching one page of queued messages for a group, with the outcome wrapped
 * in Result.
 */
package com.nordetia.android.legacy.publishing.queue.domain.repository

import com.nordetia.android.legacy.publishing.queue.domain.model.QueueResult

interface QueueRepository {
    
    suspend fun getQueueMessages(
        accessToken: String,
        groupId: Int,
        disableNwk: List<String>,
        page: String?
    ): Result<QueueResult>
}
