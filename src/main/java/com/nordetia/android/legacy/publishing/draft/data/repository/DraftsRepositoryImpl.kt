/*
 * Fetches drafts through DraftDataSource and maps each successful response to DraftResult. Both
 * methods switch to the injected IO dispatcher before calling the data source, so the request runs
 * there whatever the caller's context.
 */
package com.nordetia.android.legacy.publishing.draft.data.repository

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.publishing.draft.data.mapper.toExternal
import com.nordetia.android.legacy.publishing.draft.data.source.DraftDataSource
import com.nordetia.android.legacy.publishing.draft.domain.model.DraftResult
import com.nordetia.android.legacy.publishing.draft.domain.repository.DraftsRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class DraftsRepositoryImpl @Inject constructor(private val draftDataSource: DraftDataSource, private val dispatchers: CoroutineDispatchers) :
    DraftsRepository {
    override suspend fun getDrafts(
        accessToken: String,
        customerId: Int,
        enabledCpIds: List<String>,
        disabledLogins: List<String>
    ): Result<DraftResult> {
        return withContext(dispatchers.io) {
            // Result.map converts only a success, and a failure Result is returned unchanged. An
            // exception thrown inside toExternal is not caught by map.
            draftDataSource.getDraftMessages(accessToken, customerId, enabledCpIds, disabledLogins)
                .map { it.toExternal() }
        }
    }

    override suspend fun getDraftsNextPage(
        accessToken: String,
        customerId: Int,
        pageNumber: Int,
        enabledCpIds: List<String>,
        disabledLogins: List<String>
    ): Result<DraftResult> {
        return withContext(dispatchers.io) {
            // Named arguments bind each value by name, so the data source's parameter order does
            // not affect this call.
            draftDataSource.getDraftMessagesNextPage(
                accessToken = accessToken,
                customerId = customerId,
                enabledCpIds = enabledCpIds,
                pageNumber = pageNumber,
                disabledLogins = disabledLogins
            )
                .map { it.toExternal() }
        }
    }
}
