/*
 * Repository that runs the data source call on the IO dispatcher and maps a successful response to
 * the domain QueueResult, so callers get no API models back.
 */
package com.nordetia.android.legacy.publishing.queue.data.repository

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.publishing.queue.data.mapper.toExternal
import com.nordetia.android.legacy.publishing.queue.data.source.QueueDataSource
import com.nordetia.android.legacy.publishing.queue.domain.model.QueueResult
import com.nordetia.android.legacy.publishing.queue.domain.repository.QueueRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class QueueRepositoryImpl @Inject constructor(
    private val queueDataSource: QueueDataSource,
    private val dispatchers: CoroutineDispatchers,
) : QueueRepository {

    /**
     * A failure from the data source passes through the Result unchanged. Only a success value is
     * converted by toExternal.
     */
    override suspend fun getQueueMessages(
        accessToken: String,
        groupId: Int,
        disableNwk: List<String>,
        page: String?,
    ): Result<QueueResult> =
        withContext(dispatchers.io) {
            // Result.map does not catch exceptions, so one thrown inside toExternal propagates
            // instead of becoming a failure.
            queueDataSource.getQueueMessages(
                accessToken = accessToken,
                groupId = groupId,
                disableNwk = disableNwk,
                page = page,
            ).map { it.toExternal() }
        }
}
