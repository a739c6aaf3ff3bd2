/*
 * Turns the repository call into a cold Flow that emits one Result per collection, and each
 * collection calls the repository again. The repository's Result is unwrapped with get and
 * rewrapped as a success. Anything thrown upstream, including by get, is logged and emitted as a
 * failure instead.
 */
package com.nordetia.android.legacy.publishing.queue.domain.usecase

import com.nordetia.android.legacy.api.commands.get
import com.nordetia.android.legacy.publishing.queue.domain.model.QueueResult
import com.nordetia.android.legacy.publishing.queue.domain.repository.QueueRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class GetQueueMessagesUseCase @Inject constructor(
    private val queueRepository: QueueRepository,
) {
    /**
     * The page parameter is non-null here, although the repository accepts a nullable page.
     */
    operator fun invoke(
        accessToken: String,
        groupId: Int,
        disableNwk: List<String>,
        page: String
    ): Flow<Result<QueueResult>> =
        flow {
            emit(
                Result.success(
                    queueRepository.getQueueMessages(
                        accessToken = accessToken,
                        groupId = groupId,
                        disableNwk = disableNwk,
                        page = page
                    ).get()
                )
            )
        }.catch { e ->
            Timber.e(e)
            // Flow's catch only sees upstream exceptions, so an error thrown by the collector is
            // not turned into this failure.
            emit(Result.failure<QueueResult>(e))
        }
}
