/*
 * Calls the queue service and wraps its outcome in a Result, so callers get either the API
 * response or the caught exception rather than a thrown error.
 */
package com.nordetia.android.legacy.publishing.queue.data.source

import com.nordetia.android.legacy.publishing.queue.data.model.QueuePubPostApiResponse
import com.nordetia.android.legacy.publishing.queue.data.network.QueueService
import javax.inject.Inject
import timber.log.Timber

class QueueDataSource @Inject constructor(
    private val service: QueueService,
) {
    suspend fun getQueueMessages(
        accessToken: String,
        groupId: Int,
        disableNwk: List<String>,
        page: String?
    ): Result<QueuePubPostApiResponse> {
        // Any Exception from the network call is logged and returned as a failure, and nothing
        // propagates to the caller.
        return try {
            val value = service.getQueueMessages(
                groupId = groupId,
                accessToken = accessToken,
                disableNwk = disableNwk,
                page = page
            )
            Result.success(value)
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure(e)
        }
    }
}
